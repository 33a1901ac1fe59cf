package edu.mit.six825.bn.bayesnet;

import edu.mit.six825.bn.functiontable.FunctionVariable;
import edu.mit.six825.bn.functiontable.FunctionVariableSet;
import edu.mit.six825.bn.functiontable.Utility;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * an immutable set of BayesNetNodes with some nicities.  Obviously, each
 * node only occurs once, and we can sort the nodes in the set.
 */
public class BayesNetNodeSet {

    /**
     * Shared empty set, suitable as the parents of a root node. getNodesWithTopologicalOrdering
     * reads parents.nodes, so a node's parents must not be null.
     */
    public static final BayesNetNodeSet EMPTY_BAYES_NET_VARIABLE_SET = new BayesNetNodeSet();

    /**
     * the variables in this particular set.
     */
    private final BayesNetNode[] nodes;

    /**
     * create an empty variable set.
     */
    public BayesNetNodeSet() {
        nodes = new BayesNetNode[0];
    }

    public BayesNetNodeSet(BayesNetNode v1, BayesNetNode v2) {
        if (v1.equals(v2)) throw new IllegalArgumentException();
        nodes = new BayesNetNode[2];
        nodes[0] = v1;
        nodes[1] = v2;
        // contains() relies on sorted order
        if (v2 != null) Arrays.sort(nodes);
    }

    /**
     * add a variable to an existing variable set.  this means copying the
     * original set.
     * @param oldSet set to add to
     * @param v variable to add
     */
    public BayesNetNodeSet(BayesNetNodeSet oldSet, BayesNetNode v) {
        BayesNetNode[] vars = new BayesNetNode[oldSet.size()+1];
        for (int i=0; i < oldSet.size(); i++) {
            vars[i] = oldSet.getNode(i);
        }
        vars[oldSet.size()] = v;
        // Duplicates are rejected before anything is stored, so the set never holds one node
        // twice.
        if (!Utility.allElementsUnique(vars)) throw new IllegalArgumentException();
        nodes = new BayesNetNode[vars.length];
        System.arraycopy(vars, 0, nodes, 0, nodes.length);
        // Kept sorted by variable so that contains() can binary search.
        Arrays.sort(nodes);
    }

    /**
     * construct a BayesNetNodeSet from an unsorted array of nodes.  all nodes
     * must be unique.
     * @param inVars the array of nodes that will comprise this set
     */
    public BayesNetNodeSet(BayesNetNode[] inVars) {
        // Equal nodes (same variable) are rejected with IllegalArgumentException.
        if (!Utility.allElementsUnique(inVars)) throw new IllegalArgumentException();
        nodes = new BayesNetNode[inVars.length];
        System.arraycopy(inVars, 0, nodes, 0, nodes.length);
        // The caller's array is copied before sorting, so its order is left untouched.
        Arrays.sort(nodes);
    }

    /**
     * Starts from variable order and repeatedly moves any parent found after its child to just
     * before that child, until a full pass makes no move. For example, with sorted [A, B] where
     * A's parent is B, B sits at 1 > 0, so B moves to 0, giving [B, A]. Parents not in this set
     * give indexOf -1 and are ignored. The parent graph must be acyclic, or the outer loop never
     * ends.
     */
    public List getNodesWithTopologicalOrdering() {
        List retVal = new LinkedList();
        for (int i = 0; i < nodes.length; i++) {
            retVal.add(nodes[i]);
        }

        // do fixup
        boolean swapped = false;
        do {
            ListIterator li = retVal.listIterator();
            swapped = false;
            while (li.hasNext()) {
                int currNdx = li.nextIndex();
                BayesNetNode curr = (BayesNetNode) li.next();
                BayesNetNodeSet currPar = curr.parents;
                for (int i = 0; i < currPar.nodes.length; i++) {
                    int parNdx = retVal.indexOf(currPar.nodes[i]);
                    if (parNdx > currNdx) {
                        // remove(Object) and indexOf match by equals, which means by variable.
                        retVal.remove(currPar.nodes[i]);
                        retVal.add(currNdx, currPar.nodes[i]);
                        swapped = true;
                    }
                }
                // A move shifts list indices, so the scan restarts from the head.
                if (swapped) break;
            }
        } while (swapped);

        return retVal;
    }

    /**
     * Variables come out in this set's sorted node order.
     */
    public FunctionVariableSet getFunctionVariableSet() {
        FunctionVariable[] fv = new FunctionVariable[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            fv[i] = nodes[i].var;
        }
        return new FunctionVariableSet(fv);
    }

    /**
     * how many variables are in this particular set.
     * @return number of variables in the set
     */
    public int size() {
        return nodes.length;
    }

    public Iterator iterator() {
        return new BayesNetNodeSetIterator();
    }

    /**
     * Walks the nodes in sorted order. remove is unsupported because the set is immutable.
     */
    private class BayesNetNodeSetIterator implements Iterator {

        private int index;

        public BayesNetNodeSetIterator() {
            index = 0;
        }

        public boolean hasNext() {
            return index < nodes.length;
        }

        public Object next() {
            return nodes[index++];
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
    /**
     * get the hopefully constant-time i'th node in this set.
     * @param i which node to return
     * @return the requested node in the set
     */
    public BayesNetNode getNode(int i) {
        return nodes[i];
    }

    /**
     * return the appropriate node for the requested node name.
     * @param name name to search for in this nodeSet
     * @return the appropriate node; null if it doesn't exist
     */
    public BayesNetNode getNode(String name) {
        // Linear scan by variable name. name must not be null, since name.equals is called on it.
        for (int i = 0; i < nodes.length; i++) {
            if (name.equals(nodes[i].var.name)) {
                return nodes[i];
            }
        }
        return null;
    }

    /**
     * @return a string representation of this object
     */
    public String toString() {
        return Utility.arrayToString(nodes);
    }

    public boolean contains(BayesNetNode n) {
        // Only correct while nodes stays sorted by compareTo.
        return Arrays.binarySearch(nodes, n) >= 0;
    }

}
