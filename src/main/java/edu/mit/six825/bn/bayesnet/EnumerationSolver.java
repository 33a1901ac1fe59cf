package edu.mit.six825.bn.bayesnet;

import edu.mit.six825.bn.functiontable.Assignment;
import edu.mit.six825.bn.functiontable.ComparableBoolean;
import edu.mit.six825.bn.functiontable.Compute;
import edu.mit.six825.bn.functiontable.DomainIndex;
import edu.mit.six825.bn.functiontable.Function;
import edu.mit.six825.bn.functiontable.FunctionVariable;
import edu.mit.six825.bn.functiontable.FunctionVariableSet;
import edu.mit.six825.bn.inputs.Nets;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * <p>
 * This class implements the enumeration version of <i>Pr(X|evidence)</i>, and so does not do
 * anything "clever" like variable elimination.
 * <p>
 * 
 */
public class EnumerationSolver
extends Solver
{

	public EnumerationSolver(BayesNet _bn)
	{
		super(_bn);
	}

	public EnumerationSolver()
	{
	}

	/**
	 * <p>
	 * Enumeration's ASK operation. Returns Pr(X|evidence), where X is the domain of single input variable
	 * node.
	 * </p>
	 * 
	 * @param node
	 *            variable node to query
	 */
	private Function enumerationAsk(BayesNetNode node)
	{
		// Holds one entry per domain value, at DomainIndex.i. Each entry is the joint probability
		// of that value with the evidence, and normalize turns these into Pr(X|evidence).
		double[] retVal = new double[node.var.domain.size()];
		double sum = 0.0;

		Iterator i = node.var.domain.iterator();
		while (i.hasNext())
		{
			DomainIndex index = (DomainIndex) i.next();
			Comparable value = index.getValue();
			Assignment valEvidence = new Assignment(_evidence, node.var, value);
			System.out.println(node + "=" + value);
			// Parents come before children in this order, so each table lookup finds its parents
			// already assigned.
			retVal[index.i] =
				enumerateAll("  ", _bn.nodes.getNodesWithTopologicalOrdering(), valEvidence);
		}

		return Compute.normalize(new Function(node.var, retVal));

	}

	/**
	 * h is the trace indent and grows by two spaces per level. varList must be a LinkedList
	 * because of the clone cast. Work grows with the product of the domain sizes of unassigned
	 * variables.
	 */
	private double enumerateAll(String h, List varList, Assignment currEvidence)
	{

		//if vars is empty
		if (varList.isEmpty())
		{
			//return 1
			return 1;
		} 
		//else
		else
		{
			//y is first
			BayesNetNode Y = (BayesNetNode) varList.get(0);
			// A copy is taken because the same list is passed to every sibling branch, and
			// removing Y in place would corrupt them.
			List restVars = (List) (((LinkedList) varList).clone());
			restVars.remove(Y);

			Comparable evidenceValueForY = currEvidence.getAssignedValue(Y.var);

			if (evidenceValueForY != null)
			{
				//if Y has value y in evidence
				//return P(y | parents(Y))*EnumerateAll(REST[vars], evidence)
				System.out.println(h + "P(" + Y + "=" + evidenceValueForY + ")");
				// The table is evaluated on the whole assignment, which already holds Y's parents
				// because of the topological order.
				return Y.cpt.evaluate(currEvidence)
					* enumerateAll(h + "  ", restVars, currEvidence);
			} 
			else
			{
				//else return the sum of P(y | parents(Y))*EnumerateAll(REST[vars],evidence,y), where y ranges over Y's domain.
				double sum = 0.0;

				System.out.println(h + "E [" + Y + "]");

				Iterator i = Y.var.domain.iterator();
				while (i.hasNext())
				{
					DomainIndex index = (DomainIndex) i.next();
					Comparable value = index.getValue();

					Assignment valEvidence = new Assignment(currEvidence, Y.var, value);
					System.out.println(h + "|-" + value);

					// Each value of Y extends the evidence, and the weighted subtotals are added
					// together.
					sum +=
						Y.cpt.evaluate(valEvidence) * enumerateAll(h + "  ", restVars, valEvidence);
				}
				return sum;
			}
		}
	}

	public String toString()
	{
		return "EnumerationSolver";
	}

	public static void main(String[] args)
	{

		System.out.println("Prob(Burglary|JohnCalls=true, MaryCalls=true)");
		System.out.println("Burglary=TRUE AIMA: 0.284");

		BayesNet bn = Nets.getBurglary();

		Solver solver = new EnumerationSolver();
		solver.setBayesNet(bn);

		FunctionVariable[] vars =
			new FunctionVariable[]
			{ new FunctionVariable("JohnCalls"), new FunctionVariable("MaryCalls") };
		Comparable[] vals = new Comparable[]
		{ ComparableBoolean.TRUE, ComparableBoolean.TRUE };

		Assignment evidence = new Assignment(new FunctionVariableSet(vars), vals);

		solver.setEvidence(evidence);
		BayesNetNode burgVar = bn.nodes.getNode("Burglary");
		Function burgProb = solver.query(burgVar);
		System.out.println("Burglary=TRUE Calc.: " + burgProb);

	}

	/**
	 * Calls enumerationAsk to produce the probability distribution for the
	 * variable of interest, weighted by the combined evidence
	 */
	public Function query(BayesNetNode variable)
	{
		return enumerationAsk(variable);
	}
}
