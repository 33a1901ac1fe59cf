package edu.mit.six825.bn.inputs;

import edu.mit.six825.bn.bayesnet.BayesNet;
import edu.mit.six825.bn.bayesnet.BayesNetNode;
import edu.mit.six825.bn.bayesnet.BayesNetNodeSet;
import edu.mit.six825.bn.functiontable.Domain;
import edu.mit.six825.bn.functiontable.Function;
import edu.mit.six825.bn.functiontable.FunctionVariable;
import edu.mit.six825.bn.functiontable.FunctionVariableSet;

public class Nets {
    public static BayesNet getEmptyNetA() {
        // Baseline net: the same four variables as getNetA, but all are roots with no parents.
        BayesNetNode[] newNodes = new BayesNetNode[4];
        
        FunctionVariable varB = new FunctionVariable("B", Domain.BOOLEAN_DOMAIN);
        // Root priors list the probability for each domain value in domain order, and each pair
        // sums to 1.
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
        // Rows follow the sorted variable order {B, G}, two entries per value of the parent B;
        // each row sums to 1.
        double[] arrG = {1.0,0.0,
                         .0532, .9468};
        FunctionVariableSet parentVarsG = 
            new FunctionVariableSet(varB);
        BayesNetNode[] tempNodeSet = new BayesNetNode[1];
        tempNodeSet[0] = B;
        BayesNetNodeSet parentNodesG = 
            new BayesNetNodeSet(tempNodeSet);
        // The CPT covers the parents plus the node itself, merged into one sorted set.
        Function cptG = new Function(FunctionVariableSet.union(parentVarsG, varG), arrG);
        BayesNetNode G = new BayesNetNode(varG, parentNodesG, cptG);

        FunctionVariable varM = new FunctionVariable("M", Domain.BOOLEAN_DOMAIN);
        // The four rows cover the values of parents B and L in sorted order, with M varying
        // fastest.
        double[] arrM = {1.0,0.0,
                         1.0,0.0,
                         .9667,.0333,
                         .10930,.89063};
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
        
        // The order of nodes in this array differs from the alphabetical order used by variable
        // sets.
        return new BayesNet(new BayesNetNodeSet(newNodes));
    }
}
