package edu.mit.six825.bn.functiontable;

import java.util.Arrays;
import java.util.Iterator;

/**
 * An unmodifiable, immutable, ordered set of function variables.
 */
public class FunctionVariableSet implements Comparable {
    /**
     * Kept sorted ascending by name with no duplicates, which binarySearch and the merge in union
     * rely on.
     */
    private final FunctionVariable[] vars;

    /**
     * Constructor.
     *
     * @param fv
     *                The function variable to make up this set.
     */
    public FunctionVariableSet(FunctionVariable fv) {
        this(new FunctionVariable[] {
            fv
        });
    }

    /**
     * Constructs a FunctionVariableSet from the given array of variables.
     * 
     * @param variables
     *                The array of variables in the set.
     * @throws IllegalArgumentException
     *                 if the array of variables has duplicates or is not sorted
     *                 in ascending order.
     */
    public FunctionVariableSet(FunctionVariable[] variables) {
        this(variables, variables.length);
    }

    /**
     * Constructor that uses only the first length positions of the array,
     * allowing unused array positions.
     *
     * @param variables
     * @param length
     */
    public FunctionVariableSet(FunctionVariable[] variables, int length) {
        // Only the first length entries are checked and copied, so trailing null slots in a
        // scratch array are allowed.
        if (!Utility.isSortedAndUnique(variables, length))
            throw new IllegalArgumentException("should be sorted and unique");
        this.vars = new FunctionVariable[length];
        // The array is copied so later changes to the caller's array cannot reorder or duplicate
        // entries.
        System.arraycopy(variables, 0, this.vars, 0, length);
    }

    /**
     * Returns the number of {@link FunctionVariable}s in this set.
     * 
     * @return The number of {@link FunctionVariable}s in this set.
     */
    public int size() {
        return vars.length;
    }

    /**
     * Returns an iterator over the possible Assignments of the
     * FunctionVariableSet's FunctionVariables.
     *
     * @return An iterator over the possible Assignments of the
     *         FunctionVariableSet's FunctionVariables.
     */
    public Iterator assignmentIterator() {
        return new FunctionVariableSetAssignmentIterator();
    }

    /**
     * Returns the number of possible Assignments of the 
     * FunctionVariableSet's FunctionVariables.
     *
     * @return the number of possible assignments
     */
    public int cartesianProductSize() {
        // The product of domain sizes, e.g. three booleans give 2*2*2 = 8; an empty set gives 1,
        // and large sets can overflow int.
        int size = 1;
        for (int i = 0; i < vars.length; i++)
            size *= vars[i].domain.size();
        return size;
    }

    /**
     * Returns null if a variable is not found in the fvs.
     *
     * @param values The values
     * @param v The variable
     * @return The value of the variable, or null if it is not in this set
     */
    Comparable lookupVarInAssignment(Comparable[] values, FunctionVariable v) {
        // values must be aligned with vars, index for index; the lookup relies on vars being
        // sorted.
        int index = Arrays.binarySearch(vars, v);
        if (index < 0)
            return null;
        return values[index];
    }

    public int compareTo(Object obj) {
        FunctionVariableSet other = (FunctionVariableSet) obj;
        // Sets are compared element by element in their sorted order.
        return Utility.compareTwoArrays(this.vars, other.vars);
    }

    public boolean equals(Object obj) {
        if (obj instanceof FunctionVariableSet) {
            return 0 == compareTo(obj);
        }
        return false;
    }

    public int hashCode() {
        // Order-independent product of the variable hashes; an empty set hashes to 1.
        int hash = 1;
        for (int i = 0; i < vars.length; i++)
            hash *= vars[i].hashCode();
        return hash;
    }

    /**
     * Yields every assignment in the order given by Assignment.increment, starting from the
     * initial Assignment of this set.
     */
    class FunctionVariableSetAssignmentIterator implements Iterator {

        private Assignment assignment = new Assignment(FunctionVariableSet.this);
        private int pos = 0;

        /*
         * (non-Javadoc)
         *
         * @see java.util.Iterator#hasNext()
         */
        public boolean hasNext() {
            // The product size is recomputed on every call; for an empty set exactly one
            // assignment is produced.
            return pos < cartesianProductSize();
        }

        /*
         * (non-Javadoc)
         *
         * @see java.util.Iterator#next()
         */
        public Object next() {
            // The current assignment is returned and the iterator moves on to its successor.
            Assignment tmp = assignment;
            assignment = assignment.increment();
            pos += 1;
            return tmp;
        }

        /*
         * (non-Javadoc)
         *
         * @see java.util.Iterator#remove()
         */
        public void remove() {
            throw new UnsupportedOperationException("can't remove from a space!");
        }
    }

    /**
     * Merges two sorted sets like a merge sort, taking a shared variable only once.
     */
    public static FunctionVariableSet union(FunctionVariableSet s1, FunctionVariableSet s2) {
        // an empty set contributes nothing to the union
        if (s1.vars.length == 0)
            return s2;
        if (s2.vars.length == 0)
            return s1;
        // The array is sized for the worst case of no overlap; unionSize marks how much is used.
        FunctionVariable[] tmp = new FunctionVariable[s1.vars.length + s2.vars.length];
        int unionSize = 0;
        int index1 = 0;
        int index2 = 0;
        int c; // comparison result
        for (int i = 0; i < tmp.length; i++) {
            c = s1.vars[index1].compareTo(s2.vars[index2]);
            if (c == 0) {
                tmp[i] = s1.vars[index1];
                index1++;
                index2++;
            } else if (c < 0) {
                tmp[i] = s1.vars[index1++];
            } else if (c > 0) {
                tmp[i] = s2.vars[index2++];
            }
            // when we run out of variables to test:
            unionSize = i;
            if (index1 == s1.vars.length) {
                int extraLength = s2.vars.length - index2;
                // One input is used up, so the rest of the other is already sorted and is copied
                // in one block after position i.
                System.arraycopy(s2.vars, index2, tmp, ++i, extraLength);
                // Example: {A,C} and {B}: A, then B uses up s2, and C is copied to slot 2, so
                // unionSize = 2 + 1 = 3.
                unionSize = i + extraLength;
                break;
            }
            if (index2 == s2.vars.length) {
                int extraLength = s1.vars.length - index1;
                System.arraycopy(s1.vars, index1, tmp, ++i, extraLength);
                unionSize = i + extraLength;
                break;
            }
        }
        return new FunctionVariableSet(tmp, unionSize);
    }
/**
 * Returns a FunctionVariableSet which is the union of a FunctionVariableSet and
 * a FunctionVariable.
 * 
 * @param set the FunctionVariableSet to extend
 * @param variable the FunctionVariable to add
 * @return The new FunctionVariableSet
 */
    public static FunctionVariableSet union(FunctionVariableSet set,
            FunctionVariable variable) {
        // A sorted set lets binarySearch find either the variable or where it would be inserted.
        int index = Arrays.binarySearch(set.vars, variable);
        if (index < 0) {
            // not found.  binarySearch returns (-(insertion point) - 1)
            int insertionPoint = -1 * (index + 1);
            FunctionVariable[] tmp = new FunctionVariable[set.vars.length + 1];
            System.arraycopy(set.vars, 0, tmp, 0, insertionPoint);
            tmp[insertionPoint] = variable;
            // When the new variable goes at the end, there is no tail to shift.
            if (insertionPoint == tmp.length - 1)
                return new FunctionVariableSet(tmp);
            else {
                System.arraycopy(set.vars, insertionPoint, tmp, insertionPoint + 1,
                                 set.vars.length - insertionPoint);
                return new FunctionVariableSet(tmp);
            }
        } else {
            // already present, no need to copy
            return set;
        }
    }
/**
 * Returns a FunctionVariableSet which is the union of all components of a
 * Function array.
 * 
 * @param functions
 * @return The new FunctionVariableSet
 */
    public static FunctionVariableSet union(Function[] functions) {
        // Throws if functions is empty; unions are folded left to right.
        FunctionVariableSet v = functions[0].variables;
        for (int i = 1; i < functions.length; i++)
            v = union(v, functions[i].variables);
        return v;
    }

    /**
     * Returns the i-th FunctionVariable in this set.
     * 
     * @param i The index of the function variable to get.
     * 
     * @return The i-th FunctionVariable in this set.
     */
    public FunctionVariable getVariable(int i) {
        return vars[i];
    }

    public String toString() {
        return Utility.arrayToString(vars);
    }

    /**
     * Returns true if this set of variables is a subset of the given
     * superSet.
     * 
     * @param superSet
     * @return True is this set of variables is a subset of the given
     *         superSet.
     */
    public boolean isSubsetOf(FunctionVariableSet superSet) {
        for (int i = 0; i < vars.length; i++) {
            if (!superSet.contains(vars[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if the variable is in this set.
     * 
     * @param variable
     * @return True if the variable is in this set.
     */
    public boolean contains(FunctionVariable variable) {
        int index = Arrays.binarySearch(vars, variable);
        return (index >= 0);
    }

    /**
     * Returns true if any of the functionvariables in set are in this set.
     * 
     * @param set
     * @return True if any variable of set is in this set.
     */
    public boolean containsAnyOf(FunctionVariableSet set) {
        for (int i = 0; i < set.vars.length; i++)
            if (contains(set.vars[i]))
                return true;
        return false;
    }
/**
 * Returns a FunctionVariableSet which is this set minus the components
 * of the argument set.
 * @param set
 * @return A new FunctionVariableSet
 */
    public FunctionVariableSet subtract(FunctionVariableSet set) {
        // Survivors keep their sorted order, so the partly filled array is a valid set once cut to
        // j.
        FunctionVariable[] tmp = new FunctionVariable[vars.length];
        int j = 0;
        for (int i = 0; i < vars.length; i++) {
            if (!set.contains(vars[i]))
                tmp[j++] = vars[i];
        }
        // Subtracting every variable gives an empty set.
        return new FunctionVariableSet(tmp,j);
    }
/**
 * Returns a FunctionVariableSet which is this set minus the one variable
 * which is the argument.
 * @param v
 * @return A new FunctionVariableSet
 */
    public FunctionVariableSet subtract(FunctionVariable v) {
        return subtract(new FunctionVariableSet(v));
    }
 }
