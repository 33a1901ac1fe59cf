package edu.mit.six825.bn.functiontable;

import java.util.Iterator;

/**
 * represents the mapping from an N-value cartesian product to a
 * single value.  Basic representation is a random access array containing all
 * values from the ordered cartesian product of domains.  Function objects
 * encapsulate their components.
 */
public class Function {

    /**
     * one access counter per entry.
     */
    private final int[] accessCounters;

    /**
     * what each of the dimensions of this class mean.
     */
    public final FunctionVariableSet variables;

    /**
     * Function objects represent an ordered list of assignment entries.  Each
     * entry object contains the probabilistic assignment and mapping between
     * ordered set and double.  The actual value of the entry is the result of
     * the function represented by this class.
     */
    private final FunctionEntry[] entries;

    /** tolerance for CPT sums.
     */
    private static final double CPT_TOLERANCE=0.0001;

    /**
     * Takes exactly c.size() entries from next() in the order returned, and keeps them in that
     * order.
     */
    public Function(FunctionConstructor c) {
        variables = c.getVariableSet();
        entries = new FunctionEntry[c.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = c.next();
        }
        accessCounters = new int[c.size()];
    }

    /**
     * given a FunctionVariableSet and all the values we have access to, create
     * the backing data structure for this function.  the set determines
     * the order in which you'll be representing a cartesian product of
     * variables.
     * @param vars FunctionVariableSet that represents the set of products
     * @param values double[] corresponding to the indexing as in
     *        {@link Assignment}
     */
    public Function(FunctionVariableSet vars, double[] values) {
        // Each entry is stored at its computePosition. values must therefore be laid out in that
        // order and hold at least cartesianProductSize() elements.
        variables = vars;
        entries = new FunctionEntry[vars.cartesianProductSize()];
        Iterator i = vars.assignmentIterator();
        while (i.hasNext()) {
            Assignment a = (Assignment) i.next();
            int index = a.computePosition();
            entries[index] = new FunctionEntry(a, values[index]);
        }
        accessCounters = new int[entries.length];
    }

    /**
     * specify the Function in a totally general way.  this function can
     * be used to instantiate a probability distribution along one variable.
     * @param var FunctionVariable that represents the dimension of values
     * @param values double[] corresponding to the indexing as in
     *        {@link Assignment}
     */
    public Function(FunctionVariable var, double[] values) {
        this(new FunctionVariableSet(var), values);
    }

    /**
     * compute the realized value of this function for the assignment.  this
     * is a general function pullback.
     * @param a assignment to use for the product lookup
     * @return the specific value mapped by this assignment function
     * @throws IllegalArgumentException if a is not a super set of variables.
     */
    public double evaluate(Assignment a) {
        // a may assign extra variables. Only this function's variables determine the position, so
        // f over {A} can be evaluated with an assignment over {A,B}.
        if (!variables.isSubsetOf(a.variables)) throw new IllegalArgumentException("incomplete assignment: " + a.toString() + " expected: " + variables.toString());
        int pos = a.computePosition(variables);
        return entries[pos].value;
    }

    /**
     * compute the summation of the values in all the variables.
     * @return sigma(i=0..size()){ value(i) }
     */
    public double sum() {
        // For a probability distribution this totals about 1.0.
        double sum = 0.0;
        for (int i=0; i < entries.length; i++) {
            sum += entries[i].value;
        }
        return sum;
    }

    public String toString() {
        StringBuffer r = new StringBuffer(1000);
        for (int i = 0; i < entries.length; i++) {
            r.append('\n');
            r.append(entries[i].toString());
        }
        return r.toString();
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Function)) return false;
        Function other = (Function) obj;
        if (!other.variables.equals(variables)) return false;
        // Entries are compared position by position once the variable sets match. hashCode uses
        // only variables, which equal functions share.
        for (int i = 0; i < entries.length; i++) {
            if (!entries[i].equals(other.entries[i])) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return variables.hashCode();
    }
}
