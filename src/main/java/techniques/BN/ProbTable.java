package techniques.BN;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Class that represents the joint probability table/function conditioned on it's parents and itself
 * feels hackey but gets the job done
 */

public class ProbTable {
    /** the Variables this table represents, note that the first variable in the list is the child while
     * the REST are the actual parents.
     * also note that order of the array items is important for the table indexing */
    protected Variable[] variables=null;
    /** the actual table, caution: even though you can set the values in any order the actual
     * evidence will be traversed by itterating over the values of the parents/self
     * (see getEvidenceIndex functions for details) */
    public double[] table=null;
	
    /** initializes a probability distribution for the var */
    public ProbTable(Variable var){
	// Table entries start at -1 to mark them as not yet set.
	variables=new Variable[]{var}; // no parents
	table=new double[getTableSize()]; // allocate space
	for(int i=0;i<table.length;i++)
	    table[i]=-1;
    }

    /** initializes a probability distribution for the var.. note that the FIRST item is
     * treated as the child and the REST are assumed to be parents */
    public ProbTable(Variable[] var){
	variables=var;
	// calculate the table width
	int tblSize=getTableSize();
	// The size is an int product of value counts, so very wide tables can overflow it.
	if(tblSize>1000000)
	    System.err.println("Constructing ProbTable: Allocating large probability table of size: "+tblSize+" for: "+getVarString());
	table=new double[tblSize];
	for(int i=0;i<tblSize;i++)
	    table[i]=-1;
    }

    /** returns the length of the table within */
    public int getTableSize(){
	int retVal=1;
	for(int i=0;i<variables.length;i++)
	    retVal*=variables[i].getNumValues();
	return retVal;
    }

    /** returns the length of the table within */
    public static int getTableSize(Variable[] var){
	int retVal=1;
	for(int i=0;i<var.length;i++)
	    retVal*=var[i].getNumValues();
	return retVal;
    }

	
    /** sets a single table value; the known values must determine exactly one entry
     */
    public void setTableValue(HashMap knownValues,double inTableValue){
	setTableValues(knownValues,new double[]{inTableValue});
    }
	
    /** setTableValue that has evidence in a single int array
     * essentially this represents the value of the last element in the evidence
     */
    public void setTableValue(int[] evidence,double inTableValue){
	table[getEvidenceIndex(evidence)]=inTableValue;
    }
	
    /** sets the values for the table for a particular set of known probabilities for the variables
     */
    public void setTableValues(HashMap knownValues,double[] inTableValues){
	int dataNdx=0;
	int dataLen=1;
	// Index is row-major with variables[0], the child, most significant. For a 2-valued child and
	// one 3-valued parent, child=1 and parent=2 give 1*3+2=5.
	for(int i=0;i<variables.length;i++){
	    Integer val=(Integer)knownValues.get(variables[i]);
	    // Only a leading run of known variables fixes the offset. Once one is unknown, later known
	    // values are ignored and their whole range is written. Example: child known=1 with one
	    // 3-valued parent gives offset 3 and length 3, so entries 3..5 are written.
	    if(val==null||dataLen!=1){ // not known
		dataLen*=variables[i].getNumValues();
		dataNdx*=variables[i].getNumValues();
	    }else{ // it is known
		dataNdx=dataNdx*variables[i].getNumValues()+val.intValue();
	    }
	}
	// Caller must supply exactly one value per entry of the addressed block.
	if(inTableValues.length!=dataLen)
	    throw new RuntimeException("Expected length of inTableValues: "+dataLen+" [got:"+inTableValues.length+"]");
	for(int i=0;i<inTableValues.length;i++)
	    table[dataNdx+i]=inTableValues[i];
    }
	
    /** returns the table index for the given evidence
     * throws a runtime exception if there isn't enough evidence
     */
    protected int getEvidenceIndex(Map evidence){
	int dataNdx=0;
	for(int i=0;i<variables.length;i++){
	    // Extra keys in evidence are ignored. Every table variable must be present.
	    Integer parValNdx=(Integer)evidence.get(variables[i]);
	    if(parValNdx==null)
		throw new RuntimeException("Not enough evidence, expected: "+variables[i]);
	    dataNdx=dataNdx*variables[i].getNumValues()+parValNdx.intValue();
	}
	return dataNdx;
    }

    /** same as getEvidenceIndex(Map) but with the values array (faster) */
    protected int getEvidenceIndex(int[] evidence){
	int dataNdx=0;
	for(int i=0;i<variables.length;i++){
	    // Evidence must be in the same order as variables: child first, then parents. Values are
	    // not range-checked here, so a bad value can land on another valid entry.
	    dataNdx=dataNdx*variables[i].getNumValues()+evidence[i];
	}
	return dataNdx;
    }
	
    /** gets the table entry for the given parval
     * throws RuntimeException, ArrayIndexOutOfBoundsException
     */
    public double getProb(Map evidence){
	return table[getEvidenceIndex(evidence)];
    }
	
    /** sets the table entry for the given evidence
     * throws RuntimeException, ArrayIndexOutOfBoundsException
     */
    public void setProb(Map evidence,double prob){
	table[getEvidenceIndex(evidence)]=prob;
    }
	
    /** gets the table entry for the given parval
     * throws ArrayIndexOutOfBoundsException
     */
    public double getProb(int[] evidence){
	return table[getEvidenceIndex(evidence)];
    }
	
    /** sets the table entry for the given evidence
     * throws ArrayIndexOutOfBoundsException
     */
    public void setProb(int[] evidence,double prob){
	table[getEvidenceIndex(evidence)]=prob;
    }

    public Variable[] getVariables(){
	return variables;
    }
	
    public Variable getVariable(int i){
	return variables[i];
    }

    public int getNumVariables(){
	return variables.length;
    }
	
    public String getVarString(){
	StringBuffer sb=new StringBuffer();
	sb.append("<");
	for(int i=0;i<variables.length;i++){
	    if(i!=0)
		sb.append(",");
	    sb.append(variables[i]);
	}
	sb.append(">");
	return sb.toString();
    }

    public String toString(){
		
	return getVarString();
    }

    public String getTableAsString(){
	StringBuffer sb=new StringBuffer();
	sb.append("{");
	for(int i=0;i<table.length;i++){
	    if(i!=0)
		sb.append(",");
	    sb.append(table[i]);
	}
	sb.append("}");
	return sb.toString();			
    }

    public String getCompleteString(){
	StringBuffer sb=new StringBuffer();
	sb.append(getVarString());
	sb.append(" ");
	sb.append(getTableAsString());
	return sb.toString();
    }

    /** an iterator to go through the entries of the table */
    private class VariableEntriesIterator implements Iterator {
	HashMap entry=null;
	public VariableEntriesIterator(){
	    entry=new HashMap();
	    for(int i=0;i<variables.length;i++)
		entry.put(variables[i],new Integer(0));
	}

	public void remove(){
	    throw new UnsupportedOperationException();
	}
	public boolean hasNext(){
	    if(entry!=null)
		return true;
	    return false;
	}
		
	public Object next(){
	    if(entry==null)
		throw new NoSuchElementException();
	    // The returned map is a copy, so callers may modify it without disturbing the iteration.
	    HashMap nextEntry=(HashMap)entry.clone();
	    // increment
	    for(int i=0;i<variables.length;i++){
		int entryVarValue=((Integer)entry.get(variables[i])).intValue();
		if(entryVarValue+1<variables[i].getNumValues()){
		    entry.put(variables[i],new Integer(entryVarValue+1));
		    return nextEntry;
		}else{
		    entry.put(variables[i],new Integer(0));
		}
	    }
	    // Every variable wrapped to 0, so the entry just returned was the last one.
	    entry=null;
	    return nextEntry;
	}
    }

    public Iterator getVariablesIterator(){
	return new VariableEntriesIterator();
    }
}
