/*
 * A Bayesian network node pairs one variable with its parent nodes and a conditional probability
 * table, and rejects any table whose variables differ from the parents' variables plus the node's
 * own. Ordering, equality, hashing and printing all go by the variable alone, so two nodes with
 * equal variables count as the same node.
 */
package edu.mit.six825.bn.bayesnet;

import edu.mit.six825.bn.functiontable.Function;
import edu.mit.six825.bn.functiontable.FunctionVariable;
import edu.mit.six825.bn.functiontable.FunctionVariableSet;

public class BayesNetNode implements Comparable {

    /**
     * the unique variable associated with this particular node.
     */
    public final FunctionVariable var;

    /**
     * the immediate parents of this node.
     */
    public BayesNetNodeSet parents;

    /**
     * conditional probability table for this node.
     */
    public Function cpt;



    public BayesNetNode(FunctionVariable v, BayesNetNodeSet p, Function c) {
        // The table must span exactly the parents' variables plus v; for example, node C with
        // parents {A, B} needs cpt variables {A, B, C}.
        if ( !c.variables.equals( FunctionVariableSet.union( p.getFunctionVariableSet(), v ) ) )
        {

            throw new IllegalArgumentException( "parents do not match cpt: \n" + "var == " + v + "\n"
                                                + "cpt.variables == " + c.variables + "\n"
                                                + "parents.getFunctionVariableSet() == "
                                                + p.getFunctionVariableSet() );
        }
        var = v;
        parents = p;
        cpt = c;
    }

    public BayesNetNode(String n, BayesNetNodeSet p, Function c) {
        this(new FunctionVariable(n), p, c);

    }

    /**
     * A non-node argument throws ClassCastException; BayesNetNodeSet sorts and binary-searches its
     * nodes by this order.
     */
    public int compareTo(Object obj) {
        BayesNetNode other = (BayesNetNode) obj;
        return var.compareTo(other.var);
    }

    public boolean equals(Object obj) {
        if (obj instanceof BayesNetNode) {
            return compareTo(obj)==0;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return var.hashCode();
    }

    public String toString() {
        return var.toString();
    }
}
