package edu.mit.six825.bn.functiontable;

/**
 * an assignment is an ordered set of assignments: variable=value.  the
 * methods of this class copy values around.
 * since assignment objects are going to be used primarily in the inner loop
 * of all Function objects, we want to make sure that we don't have any
 * surprises (like an object's value changing because an underlying array was
 * resized) and that it has all its value inline with minimum fuss.
 */
public class Assignment implements Comparable {

    /**
     * which variables we're assigning.
     */
    public final FunctionVariableSet variables;

    /**
     * the values themselves.  this will always be encapsulated within the
     * class.  we ask for the value of a specific variable.
     */
    private final Comparable[] values;

    /**
     * Every variable starts at its domain minimum. This is position 0 and the first point of the
     * increment() enumeration.
     */
    public Assignment(FunctionVariableSet vars) {
        variables = vars;
        values = new Comparable[vars.size()];
        for (int i = 0; i < vars.size(); i++) {
            values[i] = vars.getVariable(i).domain.getMinValue();
        }
    }

    public Assignment(FunctionVariableSet vars, Comparable[] inValues) {
        // A longer inValues is allowed and its tail is ignored; subtract relies on this to pass
        // oversized scratch arrays. A shorter one is rejected.
        if (vars.size() > inValues.length) throw new IllegalArgumentException();
        variables = vars;
        values = new Comparable[vars.size()];
        System.arraycopy(inValues, 0, values, 0, vars.size());
    }

    private Assignment(FunctionVariableSet vars, int pos) {
        variables = vars;
        values = computeValues(vars, pos);
    }

    private static Comparable[] computeValues(FunctionVariableSet vars, int pos) {
        // TODO implement me
        return null;
    }

    /**
     * extend an existing assignment to include the variable=value pair.
     * if the variable is already assigned, its value is replaced.
     * @param a original assignment
     * @param variable variable we'd like to assign
     * @param value what we'd like the new value to be
     */
    public Assignment(Assignment a, FunctionVariable variable, Comparable value) {
        // Assumes the union keeps a's variables in their original relative order. j walks a.values
        // alongside i and skips a's old slot for variable when it was already assigned.
        variables = FunctionVariableSet.union(a.variables, variable);
        values = new Comparable[variables.size()];
        int j = 0;
        for (int i = 0; i < variables.size(); i++) {
            if (variables.getVariable(i).equals(variable)) {
                values[i] = value;
                if (a.variables.contains(variable)) j++;
            } else {
                values[i] = a.values[j++];
            }
        }
    }

    /**
     * increment to the next Assignment in this cartesian product of
     * assignments.  a bit tricky.
     * @return next assignment
     */
    public Assignment increment() {
        // Odometer step with the last variable changing fastest. A variable at its maximum resets
        // to its minimum and carries left. For two booleans, (F,T) becomes (T,F). From the last
        // assignment every position wraps, giving the first one again.
        Comparable[] incrementedValues = new Comparable[values.length];
        System.arraycopy(values, 0, incrementedValues, 0, values.length);
        for (int i = variables.size()-1; i >= 0; i--) {
            FunctionVariable var = variables.getVariable(i);
            Comparable assignedValue = getAssignedValue(var);
            if (!assignedValue.equals(var.domain.getMaxValue())) {
                incrementedValues[i] = var.domain.getNextValue(values[i]);
                break;
            } else {
                incrementedValues[i] = var.domain.getMinValue();
            }
        }
        return new Assignment(variables, incrementedValues);
    }

    /**
     * determine which position I will be in the variables set.
     * @return position in global set
     */
    public int computePosition() {
        return computePosition(this, variables);
    }

    public int computePosition(FunctionVariableSet otherVariables) {
        return computePosition(this, otherVariables);
    }

    /**
     * given an assignment and a set of variables we'd like to use to
     * compute the index, find the position of the assignment in the
     * index corresponding to vars.
     * @param a assignment to find
     * @param variables wrt this list of vars
     * @return position in the lexicographically ordered vars
     */
    private static int computePosition(Assignment a, FunctionVariableSet variables) {
        // Mixed-radix position with the last variable least significant. For domain sizes 2 and 3
        // and value indices (1,2), the position is 1*3+2 = 5. Every variable in variables must be
        // assigned a value of its domain, or getIndex yields null.
        int index = 0;
        for (int i=0; i < variables.size(); i++) {
            FunctionVariable var = variables.getVariable(i);
            DomainIndex varValNdx = var.domain.getIndex(a.getAssignedValue(var));
            index = index * var.domain.size() + varValNdx.i;
        }
        return index;
    }

    /**
     *  look up a variable and return its assigned value.
     * @param v variable we're interested in
     * @return the corresponding value; null if v isn't assigned
     */
    public Comparable getAssignedValue(FunctionVariable v) {
        return variables.lookupVarInAssignment(values, v);
    }

    public boolean contains(FunctionVariable v) {
        return getAssignedValue(v)!=null;
    }

    public int compareTo(Object obj) {
        Assignment other = (Assignment) obj;
        // Assignments over different variable sets cannot be ordered and throw.
        if (!variables.equals(other.variables)) throw new RuntimeException("cannot compare Assignments with different vars");
        return Utility.compareTwoArrays(values, other.values);
    }

    public boolean equals(Object obj) {
        return Utility.equals_basedOnCompareTo(this, obj);
    }

    /**
     * Hashes on variables only. This stays consistent with equals, since equal assignments share
     * their variables.
     */
    public int hashCode() {
        return variables.hashCode();
    }

    public String toString() {
        StringBuffer b = new StringBuffer(20 * variables.size());
        b.append("<");
        b.append(variables.toString());
        b.append(" = ");
        b.append(Utility.arrayToString(values));
        b.append(">");
        return b.toString();
    }

    /**
     * create a new assignment identical to the current one, but with its
     * instantiated variable removed.
     * @param v variable to remove
     * @return new assignment missing one component
     */
    public Assignment subtract(FunctionVariable v) {
        // If v is absent, every variable is kept. The scratch arrays are trimmed to j entries by
        // the constructors.
        FunctionVariable[] tmpVars = new FunctionVariable[variables.size()];
        Comparable[] tmpVals = new Comparable[values.length];
        int j = 0;
        for (int i=0; i < variables.size(); i++) {
            if (!v.equals(variables.getVariable(i))) {
                tmpVars[j] = variables.getVariable(i);
                tmpVals[j] = values[i];
                j++;
            }
        }
        return new Assignment(new FunctionVariableSet(tmpVars, j), tmpVals);
    }

    /**
     * Drops every variable that a assigns a non-null value.
     */
    public Assignment subtract(Assignment a) {
        FunctionVariable[] tmpVars = new FunctionVariable[variables.size()];
        Comparable[] tmpVals = new Comparable[values.length];
        int j = 0;
        for (int i=0; i < variables.size(); i++) {
            if (!a.contains(variables.getVariable(i))) {
                tmpVars[j] = variables.getVariable(i);
                tmpVals[j] = values[i];
                j++;
            }
        }
        return new Assignment(new FunctionVariableSet(tmpVars, j), tmpVals);
    }

    /**
     * True when every variable shared with fa has the same value. Variables missing from fa are
     * ignored, so disjoint assignments are congruent.
     */
    public boolean congruent(Assignment fa) {
        for (int i = 0; i < variables.size(); i++) {
            FunctionVariable v = variables.getVariable(i);
            if (fa.contains(v) &&
                    !values[i].equals(fa.getAssignedValue(v))) return false;
        }
        return true;
    }
}
