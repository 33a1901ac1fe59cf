package edu.mit.six825.bn.functiontable;

/**
 * a specific instance of the Comparable interface we'll use for computing
 * the Bayesian networks.  here's a Boolean that plays well with the rest of
 * our functions and domainIndices.
 */
public class ComparableBoolean implements Comparable {

    /**
     * constant value that this object represents.
     */
    public final boolean value;

    /**
     * constant object representing the value false
     */
    public static final ComparableBoolean FALSE = new ComparableBoolean(false);

    /**
     * constant object representing the value true
     */
    public static final ComparableBoolean TRUE = new ComparableBoolean(true);

    /**
     * only one object representing TRUE and one object representing FALSE
     * are created.
     * @param v value to construct
     */
    private ComparableBoolean(boolean v) {
        // Private, so only the FALSE and TRUE constants ever exist.
        value = v;
    }

    public boolean equals(Object obj) {
        if (obj instanceof ComparableBoolean) {
            return value==((ComparableBoolean) obj).value;
        } else {
            return false;
        }
    }

    /**
     * Matches equals, which compares only value.
     */
    public int hashCode() {
        return (value)?1:0;
    }

    /**
     * false orders before true. Sorting therefore puts FALSE at index 0 and TRUE at index 1 in
     * BOOLEAN_DOMAIN, which makeBoolean's layout depends on.
     */
    public int compareTo(Object obj) {
        ComparableBoolean other = (ComparableBoolean) obj;
        if (!value && other.value) return -1;
        if (value && !other.value) return 1;
        if (value == other.value) return 0;
        // TODO change me to a better exception object, like an "Internal error"
        throw new RuntimeException("shouldn't get here");
    }

    public String toString() {
        return Boolean.toString(value);
    }
}
