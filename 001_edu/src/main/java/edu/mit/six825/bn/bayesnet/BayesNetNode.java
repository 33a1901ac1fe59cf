package edu.mit.six825.bn.bayesnet;

import edu.mit.six825.bn.functiontable.Function;
import edu.mit.six825.bn.functiontable.FunctionVariable;
import edu.mit.six825.bn.functiontable.FunctionVariableSet;

/**
 * Nodes are compared, equated and hashed by their variable alone, so two nodes with the same
 * variable are equal even if their parents or tables differ.
 */
public class BayesNetNode
implements Comparable
{
    
    public final FunctionVariable var;

    public final BayesNetNodeSet parents;

    public final Function cpt;

    public BayesNetNode( FunctionVariable var, BayesNetNodeSet parents, Function cpt )
    {
        // The table must cover exactly the parents' variables plus this node's own variable; any
        // other variable set fails construction.
        if ( !cpt.variables.equals( FunctionVariableSet.union( parents.getFunctionVariableSet(), var ) ) )
        {

            throw new IllegalArgumentException( "parents do not match cpt: \n" + "var == " + var + "\n"
                                                + "cpt.variables == " + cpt.variables + "\n"
                                                + "parents.getFunctionVariableSet() == "
                                                + parents.getFunctionVariableSet() );
        }
        this.var = var;
        this.parents = parents;
        this.cpt = cpt;
        
    }

    public BayesNetNode( String booleanFunctionVarName, BayesNetNodeSet parents, Function cpt )
    {
        this( new FunctionVariable( booleanFunctionVarName ), parents, cpt );
    }

    public int compareTo( Object obj )
    {
        // Throws ClassCastException if obj is not a BayesNetNode.
        BayesNetNode other = (BayesNetNode) obj;
        return var.compareTo( other.var );
    }

    public boolean equals( Object obj )
    {
        if ( obj instanceof BayesNetNode )
        {
            return compareTo( obj ) == 0;
        }
        return false;
    }

    public int hashCode()
    {
        return var.hashCode();
    }

    public String toString()
    {
        return var.toString();
    }
}
