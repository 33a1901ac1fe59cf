package techniques.BN;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

/** Class that implements bayesian belief network structure. Essentially a wrapper for the graph of nodes. */
public class BayesNet implements Cloneable {
    protected HashMap netNodes=new HashMap(); // stores nodes by name

    /** retrieves a node with the given name */
    public Variable getNode(String nodeName){
	return (Variable)netNodes.get(nodeName);
    }
	
    /** adds a node to the graph */
    public void addNode(Variable node){
	netNodes.put(node.getName(),node);
    }
	
    /** returns the graph as an linked-list, much easier to traverse */
    public LinkedList getNodes(){
	return new LinkedList(netNodes.values());
    }

    /** returns the graph as an linked-list that is topologically ordered, much easier to traverse */
    public LinkedList getNodesWithTopologicalOrdering(){
	// Moves each parent that sits after its child to just before it, then rescans from the start
	// until a pass makes no move. This ends only if the parent links have no cycle. A parent not
	// in this net has index -1 and is left where it is.
	LinkedList retVal=new LinkedList(netNodes.values());
	do{
	    boolean swapped=false;
	    ListIterator li=retVal.listIterator();
	    for(int currNdx=0;li.hasNext();currNdx++){ // iterate through all the nodes
		Variable curr=(Variable)li.next();
		Variable[] currPar=curr.getParents();
		for(int i=0;i<currPar.length;i++){
		    int parNdx=retVal.indexOf(currPar[i]); // get the parent ndx
		    if(parNdx > currNdx){ // if parent is after me
			retVal.remove(currPar[i]);
			retVal.add(currNdx,currPar[i]);
			swapped=true;
		    }
		}
		// A move shifts the list, so the current pass's indexes are stale and the scan restarts.
		if(swapped)
		    break;
	    }
	    if(!swapped)
		break;
	}while(true);
		
	return retVal;
    }

    /** returns the number of nodes in the graph */
    public int getNumOfNodes(){
	return netNodes.size();
    }
	
    public Object clone() throws CloneNotSupportedException{
	return super.clone();
    }
	
    /** copy of the bayesian belief network with its own node map holding cloned nodes */
    public Object deepCopy() throws CloneNotSupportedException{
	// Only the map is new. Each cloned Variable still holds the same parents array and CPT, so its
	// parents point at the nodes of the source net.
	BayesNet retVal=(BayesNet)super.clone();
	// copy the graph...
	HashMap retNodes=new HashMap();
	for(Iterator it=netNodes.entrySet().iterator();it.hasNext();){
	    Map.Entry iME=(Map.Entry)it.next();
	    retNodes.put(iME.getKey(),(((Variable)iME.getValue()).clone()));
	}
	retVal.netNodes=retNodes;
	return retVal;
    }

    /** for testing */
    protected void testNetwork(){
	double err=0.0;
	for(Iterator nit=getNodes().iterator();nit.hasNext();){
	    Variable v=(Variable)nit.next();
	    // A table over the parents alone serves only to list every parent combination. A node with
	    // no parents yields one empty combination.
	    ProbTable fpt=new ProbTable(v.getParents());
	    for(Iterator fptIt=fpt.getVariablesIterator();fptIt.hasNext();){
		HashMap n=(HashMap)fptIt.next();
		double sum=0.0;
		for(int i=0;i<v.getNumValues();i++){
		    // Reuses the combination map for each child value. Err adds up how far each CPT column
		    // is from summing to 1.
		    n.put(v,new Integer(i));
		    sum+=v.getProb(n);
		}
		err+=Math.abs(1.0-sum);
	    }
	}
	System.err.println(err);
    }

    /** for debugging */
    public void printNetwork(){
	double err=0.0;
	for(Iterator nit=getNodes().iterator();nit.hasNext();){
	    Variable v=(Variable)nit.next();
	    StringBuffer sb=new StringBuffer();
	    sb.append("<");
	    sb.append(v.toString());
	    sb.append("|");
	    for(int i=0;i<v.parents.length;i++){
		if(i!=0)
		    sb.append(",");
		sb.append(v.parents[i]);
	    }
	    sb.append(">");
	    System.err.println(sb.toString());
	    System.err.println(v.getProbTable().getTableAsString());
	    System.err.println("");
	}
    }
}
