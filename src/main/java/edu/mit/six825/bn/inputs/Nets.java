/*
 * Supplies ready-made Bayes nets, either built by hand from fixed tables or converted from nets in
 * the older techniques.BN package. Conversion walks the old net in topological order and turns
 * each old Variable into a FunctionVariable with a Boolean or sorted String domain. It links each
 * node by name to parent nodes already converted, then copies its probability table through
 * AdapterFunctionConstructor into a dense array. The resulting nodes, kept in that topological
 * order, form the new BayesNet.
 */
package edu.mit.six825.bn.inputs;

import edu.mit.six825.bn.bayesnet.BayesNet;
import edu.mit.six825.bn.bayesnet.BayesNetNode;
import edu.mit.six825.bn.bayesnet.BayesNetNodeSet;
import edu.mit.six825.bn.functiontable.Assignment;
import edu.mit.six825.bn.functiontable.Domain;
import edu.mit.six825.bn.functiontable.Function;
import edu.mit.six825.bn.functiontable.FunctionVariable;
import edu.mit.six825.bn.functiontable.FunctionVariableSet;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import techniques.BN.Variable;

public class Nets {

  public static BayesNet getInsurance() {
    return convertOldToNew( techniques.BN.Nets.getInsurance() );
  }

  public static BayesNet getBurglary() {
    return convertOldToNew( techniques.BN.Nets.getBurglary() );
  }

  public static BayesNet getCarpo() {
    return convertOldToNew( techniques.BN.Nets.getCarpo() );
  }

    /**
     * Four independent Boolean root nodes, each with a two-entry prior such as .06 and .94 for B.
     */
    public static BayesNet getEmptyNetA() {
        BayesNetNode[] newNodes = new BayesNetNode[4];
        
        FunctionVariable varB = new FunctionVariable("B", Domain.BOOLEAN_DOMAIN);
        double[] arrB = {.06, .94};
        Function cptB = new Function(varB, arrB); 
        BayesNetNode B = new BayesNetNode(varB, BayesNetNodeSet.EMPTY_BAYES_NET_VARIABLE_SET, cptB);
        
        FunctionVariable varL = new FunctionVariable("L", Domain.BOOLEAN_DOMAIN);
        double[] arrL = {.32, .68};
        Function cptL = new Function(varL, arrL); 
        BayesNetNode L = new BayesNetNode(varL, BayesNetNodeSet.EMPTY_BAYES_NET_VARIABLE_SET, cptL);

        FunctionVariable varG = new FunctionVariable("G", Domain.BOOLEAN_DOMAIN);
        double[] arrG = {.32, .68};
        Function cptG = new Function(varG, arrG); 
        BayesNetNode G = new BayesNetNode(varG, BayesNetNodeSet.EMPTY_BAYES_NET_VARIABLE_SET, cptG);

        FunctionVariable varM = new FunctionVariable("M", Domain.BOOLEAN_DOMAIN);
        double[] arrM = {.32, .68};        
        Function cptM = new Function(varM, arrM); 
        BayesNetNode M = new BayesNetNode(varM, BayesNetNodeSet.EMPTY_BAYES_NET_VARIABLE_SET, cptM);
        
        newNodes[0] = B;
        newNodes[1] = L;
        newNodes[2] = G;
        newNodes[3] = M;
        
        return new BayesNet(new BayesNetNodeSet(newNodes));
    }

    
    /**
     * B and L have the same priors as in the empty variant, but G depends on B and M depends on B
     * and L. These tables skip the 0/1 nudging done in convertOldToNew, so their exact 1.0 and 0.0
     * entries stay.
     */
    public static BayesNet getNetA() {
        BayesNetNode[] newNodes = new BayesNetNode[4];
        
        FunctionVariable varB = new FunctionVariable("B", Domain.BOOLEAN_DOMAIN);
        double[] arrB = {.06, .94};
        Function cptB = new Function(varB, arrB); 
        BayesNetNode B = new BayesNetNode(varB, BayesNetNodeSet.EMPTY_BAYES_NET_VARIABLE_SET, cptB);
        
        FunctionVariable varL = new FunctionVariable("L", Domain.BOOLEAN_DOMAIN);
        double[] arrL = {.32, .68};
        Function cptL = new Function(varL, arrL); 
        BayesNetNode L = new BayesNetNode(varL, BayesNetNodeSet.EMPTY_BAYES_NET_VARIABLE_SET, cptL);


        FunctionVariable varG = new FunctionVariable("G", Domain.BOOLEAN_DOMAIN);
        // Four entries over the union of B and G, in pairs that each sum to 1 (.0532 + .9468 =
        // 1.0).
        double[] arrG = {1.0,0.0,
                         .0532, .9468};
        FunctionVariableSet parentVarsG = 
            new FunctionVariableSet(varB);
        BayesNetNode[] tempNodeSet = new BayesNetNode[1];
        tempNodeSet[0] = B;
        BayesNetNodeSet parentNodesG = 
            new BayesNetNodeSet(tempNodeSet);
        Function cptG = new Function(FunctionVariableSet.union(parentVarsG, varG), arrG);
        BayesNetNode G = new BayesNetNode(varG, parentNodesG, cptG);

        FunctionVariable varM = new FunctionVariable("M", Domain.BOOLEAN_DOMAIN);
        // Eight entries over B, L and M, and again every pair sums to 1, for example .10937 +
        // .89063 = 1.0.
        double[] arrM = {1.0,0.0,
                         1.0,0.0,
                         .9667,.0333,
                         .10937,.89063};
        FunctionVariableSet parentVarsM = FunctionVariableSet.union(
                                                new FunctionVariableSet(varB), 
                                                new FunctionVariableSet(varL));
        BayesNetNodeSet parentNodesM = 
            new BayesNetNodeSet(B, L);
        Function cptM = new Function(FunctionVariableSet.union(parentVarsM, varM), arrM);
        BayesNetNode M = new BayesNetNode(varM, parentNodesM, cptM);
        
        newNodes[0] = B;
        newNodes[1] = L;
        newNodes[2] = G;
        newNodes[3] = M;
        
        return new BayesNet(new BayesNetNodeSet(newNodes));
    }


  public static BayesNet convertOldToNew( techniques.BN.BayesNet oldNet ) {

    // Topological order puts every parent before its children, which the parent lookup below
    // depends on, since that lookup only searches nodes already converted.
    List oldNodesTopological = oldNet.getNodesWithTopologicalOrdering();

    BayesNetNode[] newNodes = new BayesNetNode[oldNodesTopological.size()];
    int ndx = 0;
    for ( Iterator topologicalIterator = oldNodesTopological.iterator();
                   topologicalIterator.hasNext(); ) {

      Variable v = (Variable) topologicalIterator.next();

      // Figure out what kind of domain this node's variables have,
      // based on the first element in the "given values" array
      Domain domain;
      Object[] domainValues = v.getGivenValues();
      if (domainValues[0] instanceof Boolean) {
        domain = Domain.BOOLEAN_DOMAIN;
      } else if (domainValues[0] instanceof String) {
        // The domain is built from a sorted copy, so it does not keep the old order.
        // AdapterFunctionConstructor matches String values by equals rather than by position, so
        // the sort does not change which old index a value maps to.
        Comparable[] vals = new Comparable[domainValues.length];
        System.arraycopy(domainValues,0,vals,0,vals.length);
        java.util.Arrays.sort(vals); // sort the string values alphabetically
        domain = new Domain(vals);
      } else {
        // Any first value that is neither Boolean nor String stops the whole conversion with this
        // exception.
        throw new RuntimeException("unknown domain value: " + domainValues[0] + " " + domainValues[0].getClass().toString());
      }

      FunctionVariable fv =
        new FunctionVariable(v.getName(), domain);

      Variable[] oldParents = v.getParents();

      BayesNetNodeSet newParents;
      FunctionVariableSet newParentsPlusSelf;

      if ( oldParents.length==0 ) {
        newParents = BayesNetNodeSet.EMPTY_BAYES_NET_VARIABLE_SET;
        newParentsPlusSelf = new FunctionVariableSet(fv);
      } else {
        BayesNetNode[] newParentsArray = new BayesNetNode[oldParents.length];

        // Parents are matched by name against newNodes[0..ndx), the nodes converted so far; if
        // names repeat, the last match wins.
        for (int i = 0; i < oldParents.length; i++) {
          Variable oldParent = oldParents[i];
          for (int j = 0; j < ndx; j++) {
            if ( newNodes[j].var.name.equals( oldParent.getName() ) ) {
              newParentsArray[i] = newNodes[j];
            }
          }
        }
        newParents = new BayesNetNodeSet ( newParentsArray );

        FunctionVariable[] tmp = new FunctionVariable[newParentsArray.length+1];
        for (int k = 0; k < newParentsArray.length; k++) {
          tmp[k] = newParentsArray[k].var;
        }
        tmp[tmp.length-1] = fv;
        // Sorting the parents together with the node itself fixes the CPT's variable order by
        // FunctionVariable's comparison, not by the old parent order.
        java.util.Arrays.sort( tmp );
        newParentsPlusSelf = new FunctionVariableSet( tmp );
      }

      // The loop below evaluates this adapter function at every assignment and stores the results
      // in a flat array indexed by computePosition.
      Function function = AdapterFunctionConstructor.
      compute( newParentsPlusSelf, v.getProbTable() );

      FunctionVariableSet vars = function.variables;
      double[] vals = new double[vars.cartesianProductSize()];
      for ( Iterator asgnIt = vars.assignmentIterator(); asgnIt.hasNext() ; ) {
        Assignment asgn = (Assignment) asgnIt.next();
        double value = function.evaluate( asgn );
        // For example, 0.0 becomes 1e-100 and 1.0 becomes the largest double below 1.0, so no
        // stored entry is exactly 0 or 1.
        if ( value == 0.0 ) {value += 1e-100;} // avoid exact 0.0 probabilities
        if ( value == 1.0 ) {value = Math.nextDown(value);} // avoid exact 1.0 probabilities
        vals[asgn.computePosition()] = value;
      }
      Function fixedFunction =
        new Function( vars, vals );

      newNodes[ndx++]=
        new BayesNetNode( fv, newParents, fixedFunction );

    }

    // These calls only request collection, and the JVM may ignore them.
    System.gc(); // garbage collection hints
    System.gc();
    System.gc();

    // The nodes keep the topological order in which they were converted.
    return new BayesNet ( new BayesNetNodeSet( newNodes ) );

  }
}
