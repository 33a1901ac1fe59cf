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
 * Holds distinct nodes in an array that is never changed after construction.
 */
public class BayesNetNodeSet
{

    public static final BayesNetNodeSet EMPTY_BAYES_NET_VARIABLE_SET = new BayesNetNodeSet();

    private final BayesNetNode[] nodes;

    public BayesNetNodeSet()
    {
        nodes = new BayesNetNode[0];
    }

    public BayesNetNodeSet( BayesNetNode v1, BayesNetNode v2 )
    {
        if ( v1.equals( v2 ) )
        {
            throw new IllegalArgumentException();
        }

        nodes = new BayesNetNode[2];
        nodes[0] = v1;
        nodes[1] = v2;
    }

    /**
     * Duplicates are rejected. The input is copied and then sorted, so the caller's array keeps
     * its order and contains() can binary search.
     */
    public BayesNetNodeSet( BayesNetNode[] inVars )
    {
        if ( !Utility.allElementsUnique( inVars ) )
        {
            throw new IllegalArgumentException();
        }

        nodes = new BayesNetNode[inVars.length];
        System.arraycopy( inVars, 0, nodes, 0, nodes.length );
        Arrays.sort( nodes );
    }

    /**
     * The parent links must be acyclic, or the passes never stop moving nodes. A parent that is
     * not in this set has indexOf -1 and is never moved.
     */
    public List getNodesWithTopologicalOrdering()
    {

        //Start from the sorted node order, then repeatedly move parents
        //in front of their children until no parent follows a child.
        List retVal = new LinkedList();
        for (int i = 0; i < nodes.length; i++) {
            retVal.add( nodes[i] );
        }
        
        // swap nodes with their ancestors, if any ancestor has a
        // a greater index than a child
        boolean swapped;
        do {
        	swapped = false;
        	ListIterator li = retVal.listIterator();
        	while (li.hasNext()) {
        		int currNdx = li.nextIndex();
           		BayesNetNode curr = (BayesNetNode) li.next();
           		BayesNetNodeSet currPar = curr.parents;
           		for (int i = 0; i < currPar.nodes.length; i++) {
           			//parents of curr must be before curr
           			int parNdx = retVal.indexOf(currPar.nodes[i]);
           			// Inserting the parent at currNdx pushes curr one slot back. For example, [C,
           			// P] with P a parent of C becomes [P, C].
           			if ( parNdx > currNdx ) {
           				retVal.remove(currPar.nodes[i]);
           				retVal.add(currNdx, currPar.nodes[i]);
           				swapped = true;
           			}
           		}
           		// The list changed under the iterator, so the scan restarts from the front. The
           		// loop ends after a full pass moves nothing.
           		if (swapped) {
           			break;
           		}
        	}
        } while (swapped);
        
        return retVal;
        
    }

    public FunctionVariableSet getFunctionVariableSet()
    {
        FunctionVariable[] fv = new FunctionVariable[nodes.length];
        for ( int i = 0; i < nodes.length; i++ )
        {
            fv[i] = nodes[i].var;
        }
        return new FunctionVariableSet( fv );
    }

    public int size()
    {
        return nodes.length;
    }

    public Iterator iterator()
    {
        return new BayesNetNodeSetIterator();
    }

    private class BayesNetNodeSetIterator
    implements Iterator
    {

        private int index = 0;

        public boolean hasNext()
        {
            return index < nodes.length;
        }

        public Object next()
        {
            return nodes[index++];
        }

        public void remove()
        {
            throw new UnsupportedOperationException();
        }
    }

    public BayesNetNode getNode( int i )
    {
        return nodes[i];
    }

    /**
     * Linear scan by variable name; returns null when no node matches.
     */
    public BayesNetNode getNode( String name )
    {
        for ( int i = 0; i < nodes.length; i++ )
        {
            if ( name.equals( nodes[i].var.name ) )
            {
                return nodes[i];
            }
        }
        return null;
    }

    public String toString()
    {
        return Utility.arrayToString( nodes );
    }

    public boolean contains( BayesNetNode other )
    {
        // Binary search depends on the array being in compareTo order.
        return Arrays.binarySearch( nodes, other ) >= 0;
    }
}
