/*
 * Computes the posterior distribution of one variable by exact enumeration over every node of the
 * network, using the evidence held by Solver. For each candidate value it walks the nodes in
 * topological order, multiplying known probabilities and summing out unknown ones, and prints an
 * indented trace to standard output. setEvidence must be called before getProb.
 */
package techniques.BN.solver;

import java.util.HashMap;
import java.util.LinkedList;

import techniques.BN.BayesNet;
import techniques.BN.Variable;

public class EnumerationSolver extends Solver {
	public EnumerationSolver(BayesNet _bn){
		super(_bn);
	}
	
	private double[] enumerationAsk(Variable var){
		double[] retVal=new double[var.getNumValues()];
		double sum=0.0;
		for(int value=0;value<var.getNumValues();value++){ // for every value of X
			HashMap valEvidence=(HashMap)evidence.clone(); // copy the existing evidence
			valEvidence.put(var,new Integer(value));
			System.out.println(""+var+"="+value);
			// Topological order puts each node's parents in the evidence before the node's own
			// lookup, which requires every parent to be present.
			retVal[value]=enumerateAll("  ",bn.getNodesWithTopologicalOrdering(),valEvidence); // make recursive call
			sum+=retVal[value];
		}
		// normalize
		for(int i=0;i<var.getNumValues();i++){
			// Normalizing turns joint probabilities into a posterior: raw 0.02 and 0.06 become
			// 0.25 and 0.75.
			retVal[i]/=sum;
		}
		return retVal;
	}
	
	private double enumerateAll(String h,LinkedList vars,HashMap currEvidence){
		if(vars.isEmpty())
			return 1.0;
		Variable Y=(Variable)vars.iterator().next();
		LinkedList restVars=(LinkedList)vars.clone();
		restVars.remove(Y);
		Integer evidenceValueY=(Integer)currEvidence.get(Y);
		
		// A known node contributes P(Y=value|parents) once, and the evidence passes on unchanged.
		if(evidenceValueY!=null){ // do we know this value
			System.out.println(""+h+"P("+Y+"="+Y.getGivenValue(evidenceValueY.intValue())+")");
			return Y.getProb(evidenceValueY.intValue(),currEvidence)*enumerateAll(h+"  ",restVars,currEvidence);
		}else{ // sum out the unknown value
			double sum=0.0;
			System.out.println(""+h+"E ["+Y+"]");
			for(int value=0;value<Y.getNumValues();value++){
				HashMap valEvidence=(HashMap)currEvidence.clone(); // copy the existing evidence
				valEvidence.put(Y,new Integer(value));
				System.out.println(""+h+"|-"+Y.getGivenValue(value));
				sum+=Y.getProb(value,currEvidence)*enumerateAll(h+"  ",restVars,valEvidence);
			}
			return sum;
		}
	}

	public double[] getProb(Variable variable){
		return enumerationAsk(variable);
	}
}
