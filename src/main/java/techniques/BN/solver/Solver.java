/*
 * Holds the network and the evidence that subclasses condition on, with each evidence variable
 * mapped to a value index.
 */
package techniques.BN.solver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import techniques.BN.BayesNet;
import techniques.BN.Variable;

public abstract class Solver {
	BayesNet bn;
	HashMap evidence; // maps each Variable to the index of its known value
	
	public Solver(BayesNet _bn){
		bn=_bn;
	}
	
	/**
	 * Translates given values such as Boolean.TRUE into value indices through getValNdx, which
	 * throws if a value is not one of the variable's values.
	 */
	public void setEvidenceGivenVal(HashMap e){
		HashMap e2=new HashMap();
		for(Iterator it=e.entrySet().iterator();it.hasNext();){
			Map.Entry iME=(Map.Entry)it.next();
			Variable var=(Variable)iME.getKey();
			int valNdx=var.getValNdx(iME.getValue());
			e2.put(var,new Integer(valNdx));
		}
		setEvidence(e2);
	}
	
	public void setEvidence(HashMap e){
		evidence=e;
	}
	
	public HashMap getEvidence(){
		return evidence;
	}
	
	public abstract double[] getProb(Variable variable);
}
