package edu.mit.six825.bn.functiontable;

/**
 * interface to build access to the values.
 */
public interface FunctionConstructor {

    /**
     * Variable set the built Function will carry. Function's constructor then calls next() exactly
     * size() times.
     */
    public FunctionVariableSet getVariableSet();

    /**
     * tell us how big your function is so that we can allocate the
     * backing array structure.
     * @return >0
     */
    public int size();

    /**
     * is there another value that can be returned by next().  we need this
     * functionality in case the originating functions were sparse.
     * @return true if next() can return another entry
     */
    public boolean hasNext();

    /**
     * generate an enumerated set of Indices (for this domain) and their
     * double values.
     * @return index/double pair
     */
    public FunctionEntry next();
}
