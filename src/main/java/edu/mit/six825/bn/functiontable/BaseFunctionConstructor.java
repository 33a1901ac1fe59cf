package edu.mit.six825.bn.functiontable;

import java.util.Iterator;

/**
 * walks the assignments of a variable set in computePosition order; subclasses give each
 * assignment its value in next().
 */
public abstract class BaseFunctionConstructor implements FunctionConstructor {

    /**
     * the variables of the function being built.
     */
    private final FunctionVariableSet variables;

    /**
     * the assignments still to be handed out by next().
     */
    protected final Iterator assignmentIterator;

    /**
     * The iterator is made once here, so each constructor hands out its assignments a single time.
     */
    public BaseFunctionConstructor(FunctionVariableSet set) {
        variables = set;
        assignmentIterator = set.assignmentIterator();
    }

    public FunctionVariableSet getVariableSet() {
        return variables;
    }

    /**
     * Counts every assignment of the set, not just those still left to hand out.
     */
    public int size() {
        return variables.cartesianProductSize();
    }

    public boolean hasNext() {
        return assignmentIterator.hasNext();
    }
}
