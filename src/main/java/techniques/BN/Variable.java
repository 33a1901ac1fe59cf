package techniques.BN;

import java.util.HashMap;

public class Variable implements Cloneable {
	protected String name=null;
	protected Object[] values=null;
	
	protected Variable[] parents=null;
	protected ProbTable cpt=null;
	
	/** constructs a single boolean variable with no parents */
	public Variable(String varName){
		name=varName;
		values=new Object[]{Boolean.FALSE,Boolean.TRUE};
		
		parents=new Variable[0];
		// Parentless CPT holds one entry per value of this variable.
		cpt=new ProbTable(this);
	}

	/** constructs a multiple-valued variable with no parents */
	public Variable(String varName,Object[] varGivenValues){
		name=varName;
		values=varGivenValues;
		
		parents=new Variable[0];
		cpt=new ProbTable(this);
	}
	
	/** returns the name */
	public String getName(){
		return name;
	}
	
	/** returns the CPT */
	public ProbTable getProbTable(){
		return cpt;
	}
	
	/** returns the name as a string */
	public String toString(){return name;};
	
	/** returns the names of the given values */
	public Object[] getGivenValues(){
		return values;
	}
	
	/** returns a 'mapped' array of the given values */
	public int[] getValues(){
		int[] retVal=new int[values.length];
		for(int i=0;i<values.length;i++){
			retVal[i]=i;
		}
		return retVal;
	}

	/** returns the index of the value for the given name of value */
	public int getValNdx(Object givenValue){
		for(int i=0;i<values.length;i++){
			// Uses equals, so the given value must match a stored value object. An unknown value
			// throws.
			if(values[i].equals(givenValue))
				return i;
		}
		throw new RuntimeException("Value: "+givenValue+" not in variable: "+name);
	}

	/** returns the name of the value for the given index */
	public Object getGivenValue(int ndx){
		return values[ndx];
	}

	/** returns the number of possible values */
	public int getNumValues(){
		return values.length;
	}
	
	/** sets the parent of this Node */
	public void setParent(Variable var){
		setParents(new Variable[]{var});
	}
	
	/** sets the parents of this Node */
	public void setParents(Variable[] vars){
		// Replaces the CPT with a fresh table of -1 entries. Probabilities set earlier are lost,
		// so parents must be set before probabilities.
		parents=vars; // set the parents
		// squish self into the first position of CPT
		Variable[] cptVars=new Variable[vars.length+1];
		cptVars[0]=this;
		for(int i=0;i<vars.length;i++)
			cptVars[i+1]=vars[i];
		cpt=new ProbTable(cptVars);
	}
	
	/** returns the parents of this Node */
	public Variable[] getParents(){
		return parents;
	}

	/**
	 * sets the probabilities for the Variable given the true/false distribution
	 */
	public void setTrueProb(double[] trueCPT){
		// Needs a variable whose values include Boolean.TRUE and FALSE; otherwise getValNdx
		// throws. Each false entry is 1 minus its true entry, e.g. 0.3 gives 0.7.
		setProb(getValNdx(Boolean.TRUE),trueCPT);
		double[] falseCPT=new double[trueCPT.length];
		for(int i=0;i<trueCPT.length;i++)
			falseCPT[i]=1.0-trueCPT[i];
		setProb(getValNdx(Boolean.FALSE),falseCPT);
	}
	
	/** sets the probabilities for the Variable, given parents, for the given value */
	public void setProb(int i,double[] valueCPT){
		// Fixing the child value selects a contiguous block of the CPT, ordered by parent values
		// with the last parent changing fastest.
		HashMap varKnown=new HashMap();
		varKnown.put(this,new Integer(i));
		cpt.setTableValues(varKnown,valueCPT);
	}
	
	public double getProb(int value,HashMap evidence){
		// Copy keeps the caller's evidence map free of this variable's value.
		HashMap probTableEvidence=(HashMap)evidence.clone();
		probTableEvidence.put(this,new Integer(value));
		return cpt.getProb(probTableEvidence);
	}
	
	public double getProb(HashMap evidence){
		return cpt.getProb(evidence);
	}
	
	
	/** clone function */
	public Object clone() throws CloneNotSupportedException{
		return super.clone();
	}
}
