package edu.mit.six825.bn.functiontable;

/**
 * Entries order first by assignment, then by value; only entries over the same variable set can be
 * compared.
 */
public class FunctionEntry implements Comparable {
    public final Assignment assignment;
    public final double value;

    /**
     * @param assignment
     *                An instantiation of the {@link FunctionVariable}s. This
     *                list implies an order of the variables in the given
     *                {@link FunctionVariableSet}.
     * @param value
     *                The value of the FunctionEntry.
     */
    public FunctionEntry(Assignment assignment, double value) {
        this.assignment = assignment;
        this.value = value;
    }

    public int compareTo(Object o) {
        final FunctionEntry other = (FunctionEntry) o;
        // Comparing entries over different variable sets throws rather than returning an order.
        if (!assignment.variables.equals(other.assignment.variables)) {
            throw new IllegalArgumentException(
                    "FunctionEntries must have the same variables in order to be compared.");
        }
        final int c = assignment.compareTo(other.assignment);
        if (c == 0) {
            if (this.value < other.value) {
                return -1;
            } else if (this.value > other.value) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return c;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        if (!(o instanceof FunctionEntry)) {
            return false;
        }
        return 0 == compareTo(o);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // The value is truncated to int, so every entry with a value below 1 in magnitude hashes
        // to 0.
        return assignment.hashCode() * (int) value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Capacity is a size hint of about 20 characters per variable; the buffer grows if needed.
        StringBuffer b = new StringBuffer(20 * assignment.variables.size());
        b.append(assignment.toString());
        b.append(" = ");
        b.append(value);
        return b.toString();
    }
}
