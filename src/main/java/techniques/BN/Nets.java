/*
 * Builds ready-made Bayesian networks in memory: a small burglary net, a 37-node alarm net, a
 * 27-node insurance net and a 60-node net of numbered nodes, plus insurance and numbered-node
 * variants whose zero probabilities are raised by removeZeros. Each builder first registers every
 * node with its value names. It then takes one node at a time, sets its parents and only after
 * that fills its table, because the table's columns follow the parent list. Three private helpers
 * fill tables: setRevTableValues from a flat list, setBIFValues from one row per named parent
 * combination, and setNonNoisyTerms for rows left unset, which read as -1. Every public getter
 * builds a fresh BayesNet, so nothing is shared between calls.
 */
package techniques.BN;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * provides several BNet to test algorithems
 */
public class Nets
{

	/**
	 * provides the burglary network
	 */
	public static BayesNet getBurglary()
	{
		// Nodes here are made with the single-argument constructor, so no value names are given,
		// and tables are filled with setTrueProb rather than with the table helpers further down.
		BayesNet b = new BayesNet();

		//initialization of nodes
		b.addNode(new Variable("Burglary"));
		b.addNode(new Variable("Earthquake"));
		b.addNode(new Variable("Alarm"));
		b.addNode(new Variable("JohnCalls"));
		b.addNode(new Variable("MaryCalls"));

		//build linking of nodes
		Variable t = b.getNode("Burglary");
		// Burglary has no parents, so it takes a single number: there is no parent combination to
		// choose between.
		t.setTrueProb(new double[] {
				0.001});

		t = b.getNode("Earthquake");
		t.setTrueProb(new double[] {
				0.002});

		// Alarm's parent order decides how the four numbers below line up with parent
		// combinations, so swapping the two getNode calls would change the model.
		t = b.getNode("Alarm");
		t.setParents(new Variable[] {
				b.getNode("Burglary"), b.getNode("Earthquake")});
		// Alarm gets four numbers for two parents, and each one-parent node below gets two. Each
		// list therefore holds one entry per parent combination, provided the single-argument
		// constructor makes two-valued nodes.
		t.setTrueProb(
				new double[] {
						0.001, 0.29, 0.94, 0.95});

		t = b.getNode("JohnCalls");
		// JohnCalls and MaryCalls each get their one parent through setParent rather than
		// setParents, followed by a two-number list.
		t.setParent(b.getNode("Alarm"));
		t.setTrueProb(new double[] {
				0.05, 0.9});

		t = b.getNode("MaryCalls");
		t.setParent(b.getNode("Alarm"));
		t.setTrueProb(new double[] {
				0.01, 0.7});

		return b;
	}

	/**
	 * provides the alarm network
	 */
	public static BayesNet getAlarm()
	{
	    // Every node is added with an explicit array of value names. The size of every flat list
	    // below equals the number of names given here for the node, multiplied by the name counts
	    // of its parents.
	    BayesNet b = new BayesNet();

        // All 37 nodes are registered before any is linked, because later getNode calls name
        // parents whose own tables are filled only further down. HR, for example, is used by HRBP
        // long before HR gets its own block.
        b.addNode(new Variable("HISTORY", new Object[]{"TRUE", "FALSE"}));
	    b.addNode(new Variable("CVP", new Object[]{"LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("PCWP", new Object[]{"LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("HYPOVOLEMIA", new Object[]{"TRUE", "FALSE"}));
        b.addNode(new Variable("LVEDVOLUME", new Object[]{"LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("LVFAILURE", new Object[]{"TRUE", "FALSE"}));
        b.addNode(new Variable("STROKEVOLUME", new Object[]{"LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("ERRLOWOUTPUT", new Object[]{"TRUE","FALSE"}));
        b.addNode(new Variable("HRBP", new Object[]{"LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("HREKG", new Object[]{"LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("ERRCAUTER", new Object[]{"TRUE", "FALSE"}));
        b.addNode(new Variable("HRSAT", new Object[]{"LOW", "NORMAL" , "HIGH"}));
        b.addNode(new Variable("INSUFFANESTH", new Object[]{"TRUE", "FALSE"}));
        b.addNode(new Variable("ANAPHYLAXIS", new Object[]{"TRUE", "FALSE"}));
        b.addNode(new Variable("TPR", new Object[]{"LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("EXPCO2", new Object[]{"ZERO", "LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("KINKEDTUBE", new Object[]{"TRUE", "FALSE"}));
        b.addNode(new Variable("MINVOL", new Object[]{"ZERO", "LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("FIO2", new Object[]{"LOW", "NORMAL"}));
        b.addNode(new Variable("PVSAT", new Object[]{"LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("SAO2", new Object[]{"LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("PAP", new Object[]{"LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("PULMEMBOLUS", new Object[]{"TRUE", "FALSE"}));
        b.addNode(new Variable("SHUNT", new Object[]{"NORMAL", "HIGH"}));
        b.addNode(new Variable("INTUBATION", new Object[]{"NORMAL", "ESOPHAGEAL", "ONESIDED"}));
        b.addNode(new Variable("PRESS", new Object[]{"ZERO", "LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("DISCONNECT", new Object[]{"TRUE", "FALSE"}));
        b.addNode(new Variable("MINVOLSET", new Object[]{"LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("VENTMACH", new Object[]{"ZERO", "LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("VENTTUBE", new Object[]{"ZERO", "LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("VENTLUNG", new Object[]{"ZERO", "LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("VENTALV", new Object[]{"ZERO", "LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("ARTCO2", new Object[]{"LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("CATECHOL", new Object[]{"NORMAL", "HIGH"}));
        b.addNode(new Variable("HR", new Object[]{"LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("CO", new Object[]{"LOW", "NORMAL", "HIGH"}));
        b.addNode(new Variable("BP", new Object[]{"LOW", "NORMAL", "HIGH"}));

		// For each node the parent list is set first and the table filled second.
		// setRevTableValues walks the node's current table, whose variables after the node itself
		// are its parents, so the parent list must already be in place.
		Variable tmp=b.getNode("HISTORY");
		tmp.setParents(new Variable[] {
		     b.getNode("LVFAILURE")});
		// Four numbers: HISTORY has two values and its one parent has two, so 2 x 2 cells. Read in
		// pairs, 0.9 + 0.1 and 0.01 + 0.99 each sum to one, one pair per parent value. Every list
		// in this method follows this grouping, with one run of the node's value count per parent
		// combination, each summing to one up to rounding.
		setRevTableValues(tmp,
		         new double[] {0.9, 0.1,
		             0.01, 0.99});

        tmp=b.getNode("CVP");
        tmp.setParents(new Variable[] {
             b.getNode("LVEDVOLUME")});
        // Nine numbers, 3 CVP values times 3 LVEDVOLUME values, given as three runs of three that
        // each sum to one.
        setRevTableValues(tmp,
                 new double[] {0.95, 0.04, 0.01,
                 0.04, 0.95, 0.01,
                 0.01, 0.29, 0.7});

        tmp=b.getNode("PCWP");
        tmp.setParents(new Variable[] {
             b.getNode("LVEDVOLUME")});
        setRevTableValues(tmp,
                 new double[] {0.95, 0.04, 0.01,
                 0.04, 0.95, 0.01,
                 0.01, 0.04, 0.95});

        tmp=b.getNode("HYPOVOLEMIA");
        // HYPOVOLEMIA has no parents, so its table holds only the node itself. The reversal inside
        // setRevTableValues then changes nothing, and the two numbers are the node's plain
        // distribution.
        setRevTableValues(tmp, new double[] {0.2, 0.8});

        // LVEDVOLUME has two parents, so its list has 3 x 2 x 2 = 12 numbers in four runs of
        // three. The parent order given here, through the reversed order that setRevTableValues
        // builds, decides which parent combination each run belongs to.
        tmp=b.getNode("LVEDVOLUME");
        tmp.setParents(new Variable[] {
                b.getNode("HYPOVOLEMIA"),
                b.getNode("LVFAILURE")});
        setRevTableValues(tmp,
                new double[] {0.95, 0.04, 0.01,
                0.98, 0.01, 0.01,
                0.01, 0.09, 0.9,
                0.05, 0.90, 0.05});

        tmp=b.getNode("LVFAILURE");
        setRevTableValues(tmp, new double[] {0.05, 0.95});

        tmp=b.getNode("STROKEVOLUME");
        tmp.setParents(new Variable[] {
                b.getNode("HYPOVOLEMIA"),
                b.getNode("LVFAILURE")});
        setRevTableValues(tmp,
                new double[] {0.98, 0.01, 0.01,
                0.95, 0.04, 0.01,
                0.5, 0.49, 0.01,
                0.05, 0.90, 0.05});

        tmp=b.getNode("ERRLOWOUTPUT");
        setRevTableValues(tmp, new double[] {0.05, 0.95});

        // HRBP names HR as a parent although HR's own parents and table are set only near the end
        // of the method. This works because each block writes only into its own node's table,
        // which is indexed by the parent list and not by the parents' tables.
        tmp=b.getNode("HRBP");
        tmp.setParents(new Variable[] {
                b.getNode("ERRLOWOUTPUT"),b.getNode("HR")});
        // Eighteen numbers: 3 HRBP values x 2 ERRLOWOUTPUT values x 3 HR values, written as six
        // runs of three.
        setRevTableValues(tmp,
                new double[] {0.98, 0.01, 0.01,
                0.4, 0.59, 0.01,
                0.3, 0.4,  0.3,
                0.98, 0.01, 0.01,
                0.01, 0.98, 0.01,
                0.01, 0.01, 0.98});

        tmp=b.getNode("HREKG");
        tmp.setParents(new Variable[] {
                b.getNode("ERRCAUTER"),b.getNode("HR")});
        // The first three runs spread 0.33333334 evenly over the three values, written at float
        // precision. Each of the last three runs puts 0.98 on a different value and 0.01 on the
        // other two.
        setRevTableValues(tmp,
                new double[] {0.33333334, 0.33333334, 0.33333334,
                0.33333334, 0.33333334, 0.33333334,
                0.33333334, 0.33333334, 0.33333334,
                0.98, 0.01, 0.01,
                0.01, 0.98, 0.01,
                0.01, 0.01, 0.98});

        tmp=b.getNode("ERRCAUTER");
        setRevTableValues(tmp, new double[] {0.1, 0.9});

        tmp=b.getNode("HRSAT");
        tmp.setParents(new Variable[] {
                b.getNode("ERRCAUTER"),b.getNode("HR")});
        // HRSAT has the same parent pattern (ERRCAUTER, HR) and the same 18 numbers as HREKG, so
        // the two tables come out identical cell for cell.
        setRevTableValues(tmp,
                new double[] {0.33333334, 0.33333334, 0.33333334,
                0.33333334, 0.33333334, 0.33333334,
                0.33333334, 0.33333334, 0.33333334,
                0.98, 0.01, 0.01,
                0.01, 0.98, 0.01,
                0.01, 0.01, 0.98});

        tmp=b.getNode("INSUFFANESTH");
        setRevTableValues(tmp, new double[] {0.1, 0.9});

        tmp=b.getNode("ANAPHYLAXIS");
        setRevTableValues(tmp, new double[] {0.01, 0.99});

        tmp=b.getNode("TPR");
        tmp.setParents(new Variable[] {
                b.getNode("ANAPHYLAXIS")});
        // Six numbers: three TPR values for each of ANAPHYLAXIS's two values.
        setRevTableValues(tmp,
                new double[] {0.98, 0.01, 0.01,
                0.3, 0.4, 0.3});

        // EXPCO2 has four values, and its parents ARTCO2 and VENTLUNG have three and four values.
        // That gives 4 x 3 x 4 = 48 numbers, written below as twelve runs of four.
        tmp=b.getNode("EXPCO2");
        tmp.setParents(new Variable[] {
                b.getNode("ARTCO2"), b.getNode("VENTLUNG")});

        setRevTableValues(tmp,
                new double[] {0.97, 0.01, 0.01, 0.01,
                0.01, 0.97, 0.01, 0.01,
                0.01, 0.97, 0.01, 0.01,
                0.01, 0.97, 0.01, 0.01,
                0.97, 0.01, 0.01, 0.01,
                0.01, 0.01, 0.97, 0.01,
                0.01, 0.01, 0.97, 0.01,
                0.01, 0.01, 0.97, 0.01,
                0.97, 0.01, 0.01, 0.01,
                0.01, 0.01, 0.01, 0.97,
                0.01, 0.01, 0.01, 0.97,
                0.01, 0.01, 0.01, 0.97});

        tmp=b.getNode("KINKEDTUBE");
        setRevTableValues(tmp,
                new double[] {0.04, 0.96});

        tmp=b.getNode("MINVOL");
        tmp.setParents(new Variable[] {
                b.getNode("INTUBATION"), b.getNode("VENTLUNG") });
        // MINVOL needs 4 values x 3 INTUBATION values x 4 VENTLUNG values = 48 numbers, in twelve
        // runs of four. It has the same parent shape as VENTALV below.
        setRevTableValues(tmp,
                new double[] { 0.97, 0.01, 0.01, 0.01,
                	       	   0.01, 0.97, 0.01, 0.01,
                   			   0.01, 0.01, 0.97, 0.01,
                   			   0.01, 0.01, 0.01, 0.97,
                   			   0.97, 0.01, 0.01, 0.01,
                   			   0.60, 0.38, 0.01, 0.01,
                   			   0.50, 0.48, 0.01, 0.01,
                   			   0.50, 0.48, 0.01, 0.01,
                   			   0.97, 0.01, 0.01, 0.01,
                   			   0.01, 0.97, 0.01, 0.01,
                   			   0.01, 0.01, 0.97, 0.01,
                   			   0.01, 0.01, 0.01, 0.97
	});

        tmp=b.getNode("FIO2");
        setRevTableValues(tmp,new double[]{0.05, 0.95});

        tmp=b.getNode("PVSAT");
        tmp.setParents(new Variable[] {
                b.getNode("FIO2"), b.getNode("VENTALV") });
        // PVSAT needs 3 x 2 x 4 = 24 numbers, in eight runs of three. Some cells are exactly 0.0,
        // and since removeZeros is applied only in the two ForGibbs getters, these zeros stay in
        // the net getAlarm returns.
        setRevTableValues(tmp,
                new double[]{
                                    1.0, 0.0, 0.0,
                                    0.99, 0.01, 0.0,
                                    0.95, 0.04, 0.01,
                                    0.95, 0.04, 0.01,
                                    1.0, 0.0, 0.0,
                                    0.95, 0.04, 0.01,
                                    0.01, 0.95, 0.04,
                                    0.01, 0.01, 0.98});

        tmp=b.getNode("SAO2");
        tmp.setParents(new Variable[] {
             b.getNode("PVSAT"), b.getNode("SHUNT") });
        // SAO2 needs 3 values x 3 PVSAT values x 2 SHUNT values = 18 numbers, in six runs of
        // three.
        setRevTableValues(tmp,
                new double[]{ 0.98, 0.01, 0.01,
                                       0.01, 0.98, 0.01,
                                       0.01, 0.01, 0.98,
                                       0.98, 0.01, 0.01,
                                       0.98, 0.01, 0.01,
                                       0.69, 0.30, 0.01});

        tmp=b.getNode("PAP");
        tmp.setParents(new Variable[]{b.getNode("PULMEMBOLUS")});
        // The six PAP numbers sit on one line but still form two runs of three, one per
        // PULMEMBOLUS value: 0.01 + 0.19 + 0.80 and 0.05 + 0.90 + 0.05.
        setRevTableValues(tmp, new double[]{0.01, 0.19,0.80,0.05,0.90,0.05});

        tmp = b.getNode("PULMEMBOLUS");
        setRevTableValues(tmp,new double[] {0.01, 0.99});

        tmp = b.getNode("SHUNT");
        tmp.setParents(new Variable[]{ b.getNode("INTUBATION"), b.getNode("PULMEMBOLUS")});
        // SHUNT is two-valued and its parents are three- and two-valued, so it takes 2 x 3 x 2 =
        // 12 numbers in six pairs.
        setRevTableValues(tmp,
                new double[]{0.10, 0.90,
                                       0.10, 0.90,
                                       0.01, 0.99,
                                       0.95, 0.05,
                                       0.95, 0.05,
                                       0.05, 0.95});

        tmp = b.getNode("INTUBATION");
        // Root node with three values and no parents: the three numbers are its whole table, in
        // the node's value order.
        setRevTableValues(tmp, new double[]{0.92, 0.03, 0.05});

        tmp=b.getNode("PRESS");
        tmp.setParents(new Variable[]{
                b.getNode("INTUBATION"),
                b.getNode("KINKEDTUBE"),
                b.getNode("VENTTUBE")});
        // PRESS has the most parents in this net. It needs 4 PRESS values x 3 INTUBATION x 2
        // KINKEDTUBE x 4 VENTTUBE = 96 numbers, laid out as 24 runs of four in six blocks of four
        // runs separated by blank lines.
        setRevTableValues(tmp,
                   new double[]{0.97, 0.01, 0.01, 0.01,
                	   0.01, 0.30, 0.49, 0.20,
                       0.01, 0.01, 0.08, 0.90,
                      0.01, 0.01, 0.01, 0.97,

                      0.97, 0.01, 0.01, 0.01,
                      0.10, 0.84, 0.05, 0.01,
                      0.05, 0.25, 0.25, 0.45,
                      0.01, 0.15, 0.25, 0.59,

                      0.97, 0.01, 0.01, 0.01,
                      0.01, 0.29, 0.30, 0.40,
                      0.01, 0.01, 0.08, 0.90,
                      0.01, 0.01, 0.01, 0.97,

                      0.97, 0.01, 0.01, 0.01,
                      0.01, 0.97, 0.01, 0.01,
                      0.01, 0.01, 0.97, 0.01,
                      0.01, 0.01, 0.01, 0.97,

                      0.97, 0.01, 0.01, 0.01,
                      0.40, 0.58, 0.01, 0.01,
                      0.20, 0.75, 0.04, 0.01,
                      0.20, 0.70, 0.09, 0.01,

                      0.97, 0.01, 0.01, 0.01,
                      0.010000001, 0.90000004, 0.080000006, 0.010000001,
                      0.01, 0.01, 0.38, 0.60,
                      0.01, 0.01, 0.01, 0.97});

        tmp=b.getNode("DISCONNECT");
        setRevTableValues(tmp, new double[] {0.1,  0.9});

        tmp=b.getNode("MINVOLSET");
        setRevTableValues(tmp, new double[] {0.05, 0.9, 0.05});

        tmp=b.getNode("VENTMACH");
        tmp.setParents( new Variable[]{b.getNode("MINVOLSET")});
        // VENTMACH takes four values for each of MINVOLSET's three values, 12 numbers in all. Each
        // run puts 0.93 on a different value and 0.05 on the first.
        setRevTableValues(tmp,
                new double[] {0.05, 0.93, 0.01,0.01,
                                        0.05, 0.01, 0.93,0.01,
                                        0.05, 0.01, 0.01,0.93});

        tmp=b.getNode("VENTTUBE");
        tmp.setParents( new Variable[]{
                            b.getNode("DISCONNECT"),
                            b.getNode("VENTMACH")});
        // VENTTUBE takes 4 x 2 DISCONNECT x 4 VENTMACH = 32 numbers, in eight runs of four. The
        // first five runs are identical, with 0.97 on the first value, and the last three move the
        // 0.97 to values two, three and four.
        setRevTableValues(tmp,
                new double[] {0.97, 0.01,  0.01, 0.01,
                                        0.97, 0.01,  0.01, 0.01,
                                        0.97, 0.01, 0.01, 0.01,
                                        0.97, 0.01, 0.01, 0.01,
                                        0.97, 0.01,  0.01, 0.01,
                                        0.01, 0.97, 0.01, 0.01,
                                        0.01, 0.01, 0.97, 0.01,
                                        0.01, 0.01, 0.01, 0.97
										});

        tmp=b.getNode("VENTLUNG");
        tmp.setParents( new Variable[]{
                b.getNode("INTUBATION"),
                b.getNode("KINKEDTUBE"),
                b.getNode("VENTTUBE")});
        // VENTLUNG has the same parents as PRESS and also needs 96 numbers. The blank lines split
        // the 24 runs as 8, 4, 4, 4, 4, but they are layout only; the flat order alone decides
        // which cell gets which number.
        setRevTableValues(tmp,
                new double[]{    0.97, 0.01, 0.01, 0.01,
                                  0.95000005, 0.030000001, 0.010000001, 0.010000001,
                                  0.40, 0.58, 0.01, 0.01,
                                  0.30, 0.68, 0.01, 0.01,
                                  0.97, 0.01, 0.01, 0.01,
                                  0.97, 0.01, 0.01, 0.01,
                                  0.97, 0.01, 0.01, 0.01,
                                  0.97, 0.01, 0.01, 0.01,

                                  0.97, 0.01, 0.01, 0.01,
                                  0.95000005, 0.030000001, 0.010000001, 0.010000001,
                                  0.50, 0.48, 0.01, 0.01,
                                  0.30, 0.68, 0.01, 0.01,

                                  0.97, 0.01, 0.01, 0.01,
                                  0.01, 0.97, 0.01, 0.01,
                                  0.01, 0.01, 0.97, 0.01,
                                  0.01, 0.01, 0.01, 0.97,

                                  0.97, 0.01, 0.01, 0.01,
                                  0.97, 0.01, 0.01, 0.01,
                                  0.97, 0.01, 0.01, 0.01,
                                  0.97, 0.01, 0.01, 0.01,

                                  0.97, 0.01, 0.01, 0.01,
                                  0.01, 0.97, 0.01, 0.01,
                                  0.01, 0.01, 0.97, 0.01,
                                  0.01, 0.01, 0.01, 0.97});

        tmp=b.getNode("VENTALV");
        tmp.setParents( new Variable[]{
                b.getNode("INTUBATION"),
                b.getNode("VENTLUNG") });
        // VENTALV takes 4 x 3 INTUBATION x 4 VENTLUNG = 48 numbers, in twelve runs of four; the
        // blank line is layout only.
        setRevTableValues(tmp,
                 new double[]{ 0.97,  0.01,  0.01,  0.01,
                	   0.01, 0.97, 0.01,  0.01,
        			   0.01, 0.01,  0.97,  0.01,
        			   0.01, 0.01, 0.01, 0.97,
                       0.97,  0.01,  0.01,  0.01,
                       0.01, 0.97, 0.01,  0.01,
                       0.01, 0.01,  0.97,  0.01,
                       0.01, 0.01, 0.01, 0.97,

						0.97, 0.01, 0.01, 0.01,
						0.030000001, 0.95000005, 0.010000001, 0.010000001,
						0.01, 0.94, 0.04, 0.01,
						0.01, 0.88, 0.10, 0.01}
	       );

        tmp=b.getNode("ARTCO2");
        tmp.setParents(new Variable[] {b.getNode("VENTALV")});

        // The twelve numbers sit on one line but read as four runs of three ARTCO2 values, one per
        // VENTALV value. The first run is 0.01, 0.01, 0.98 and the last is 0.90, 0.09, 0.01.
        setRevTableValues(tmp,
                new double[] { 0.01, 0.01, 0.98, 0.01, 0.01, 0.98, 0.04, 0.92, 0.04, 0.90,  0.09, 0.01});

        tmp = b.getNode("CATECHOL");
        // CATECHOL has four parents, so its list has 2 x 3 x 2 x 3 x 3 = 108 numbers. With two
        // values, each neighbouring pair sums to one, and the parent order given here decides
        // which of the 54 parent combinations each pair serves.
        tmp.setParents(new Variable[]{
                b.getNode("ARTCO2"),
                b.getNode("INSUFFANESTH"),
                b.getNode("SAO2"),
                b.getNode("TPR")});

        setRevTableValues(tmp,
                new double[]{0.01, 0.99, 0.01, 0.99, 0.01, 0.99, 0.01, 0.99,
                			 0.01, 0.99, 0.01, 0.99, 0.01, 0.99, 0.01, 0.99,
							 0.01, 0.99, 0.01, 0.99, 0.01, 0.99, 0.01, 0.99,
							 0.01, 0.99, 0.01, 0.99, 0.01, 0.99, 0.05, 0.95,
							 0.05, 0.95, 0.01, 0.99, 0.01, 0.99, 0.01, 0.99,
                             0.01, 0.99, 0.05, 0.95, 0.05, 0.95, 0.01, 0.99,
                             0.05, 0.95, 0.05, 0.95, 0.01, 0.99, 0.05, 0.95,
                             0.05, 0.95, 0.01, 0.99, 0.05, 0.95, 0.05, 0.95,
                             0.01, 0.99, 0.05, 0.95, 0.05, 0.95, 0.01, 0.99,
                             0.7, 0.3, 0.7, 0.3, 0.1, 0.9, 0.7, 0.3,
                             0.7, 0.3, 0.1, 0.9, 0.7, 0.3, 0.7, 0.3,
                             0.1, 0.9, 0.95, 0.05, 0.99, 0.01, 0.3, 0.7,
                             0.95, 0.05, 0.99, 0.01, 0.3, 0.7, 0.95, 0.05,
                             0.99, 0.01, 0.3, 0.7});

        tmp=b.getNode("HR");
        tmp.setParents(new Variable[]{b.getNode("CATECHOL")});
        // HR takes three values for each of CATECHOL's two values, six numbers in all.
        setRevTableValues(tmp,new double[]{ 0.05, 0.90, 0.05, 0.01, 0.09, 0.90});

        tmp = b.getNode("CO");
        tmp.setParents(new Variable[] {
                b.getNode("HR"),
                b.getNode("STROKEVOLUME")});
        // CO takes 3 x 3 HR x 3 STROKEVOLUME = 27 numbers, in nine runs of three.
        setRevTableValues(tmp,
                new double[] {0.98, 0.01, 0.01,
                    0.95, 0.04, 0.01,
                    0.80, 0.19, 0.01,
                    0.95, 0.04, 0.01,
                    0.04, 0.95, 0.01,
                    0.01, 0.04, 0.95,
                    0.30, 0.69, 0.01,
                    0.01, 0.30, 0.69,
                    0.01, 0.01, 0.98});

        tmp=b.getNode("BP");
        tmp.setParents(new Variable[] {
            b.getNode("CO"),
                b.getNode("TPR")});
        // BP takes 3 values x 3 CO values x 3 TPR values = 27 numbers, in nine runs of three.
        setRevTableValues(tmp,new double[] { 0.98, 0.01, 0.01,
        		0.98, 0.01, 0.01,
			    0.90, 0.09, 0.01,
			    0.98, 0.01, 0.01,
				0.10, 0.85, 0.05,
				0.05, 0.20, 0.75,
				0.30, 0.60, 0.10,
				0.05, 0.40, 0.55,
				0.01, 0.09, 0.90});

		return b;

	}

	/**
	 * Builds a fresh insurance net, then raises each of its exact zeros to 1e-6 and rescales the
	 * affected rows; removeZeros shows a worked example.
	 */
	public static BayesNet getInsuranceForGibbs()
	{
		return removeZeros(getInsurance());
	}

	/**
	 * Gives the numbered-node net the same treatment. Its zeros include the 0.0 entries in given
	 * rows and any cell that setNonNoisyTerms computed as exactly zero.
	 */
	public static BayesNet getCarpoForGibbs()
	{
		return removeZeros(getCarpo());
	}

	/**
	 * Unlike getAlarm, most tables here are filled one parent combination at a time with
	 * setBIFValues, naming parent values as strings. Only the two roots use a flat list.
	 */
	public static BayesNet getInsurance()
	{
	    BayesNet b = new BayesNet();

        // Registers 27 nodes. The value names given here are the strings the setBIFValues calls
        // below quote back, and each quoted name is turned into an index with getValNdx against
        // these arrays.
        b.addNode(new Variable("GoodStudent", new Object[]{"True", "False"}));
	    b.addNode(new Variable("Age", new Object[]{"Adolescent", "Adult", "Senior"}));
        b.addNode(new Variable("SocioEcon", new Object[]{"Prole", "Middle", "UpperMiddle", "Wealthy"}));
        b.addNode(new Variable("RiskAversion", new Object[]{"Psychopath", "Adventurous", "Normal", "Cautious"}));
        b.addNode(new Variable("VehicleYear", new Object[]{"Current", "Older"}));
        b.addNode(new Variable("ThisCarDam", new Object[]{"None", "Mild", "Moderate", "Severe"}));
        b.addNode(new Variable("RuggedAuto", new Object[]{"EggShell", "Football", "Tank"}));
        b.addNode(new Variable("Accident", new Object[]{"None", "Mild", "Moderate", "Severe"}));
        b.addNode(new Variable("MakeModel", new Object[]{"SportsCar", "Economy", "FamilySedan", "Luxury", "SuperLuxury"}));
        b.addNode(new Variable("DrivQuality", new Object[]{"Poor", "Normal", "Excellent"}));
        b.addNode(new Variable("Mileage", new Object[]{"FiveThou", "TwentyThou", "FiftyThou", "Domino"}));
        b.addNode(new Variable("Antilock", new Object[]{"True", "False"}));
        b.addNode(new Variable("DrivingSkill", new Object[]{"SubStandard", "Normal", "Expert"}));
        b.addNode(new Variable("SeniorTrain", new Object[]{"True", "False"}));
        b.addNode(new Variable("ThisCarCost", new Object[]{"Thousand", "TenThou", "HundredThou", "Million"}));
        b.addNode(new Variable("Theft", new Object[]{"True","False"}));
        b.addNode(new Variable("CarValue", new Object[]{"FiveThou", "TenThou", "TwentyThou", "FiftyThou", "Million"}));
        b.addNode(new Variable("HomeBase", new Object[]{"Secure", "City", "Suburb", "Rural"}));
        b.addNode(new Variable("AntiTheft", new Object[]{"True", "False"}));
        b.addNode(new Variable("PropCost", new Object[]{"Thousand", "TenThou", "HundredThou", "Million"}));
        b.addNode(new Variable("OtherCarCost", new Object[]{"Thousand", "TenThou", "HundredThou", "Million"}));
        b.addNode(new Variable("OtherCar", new Object[]{"True", "False"}));
        b.addNode(new Variable("MedCost", new Object[]{"Thousand", "TenThou", "HundredThou", "Million"}));
        b.addNode(new Variable("Cushioning", new Object[]{"Poor", "Fair", "Good", "Excellent"}));
        b.addNode(new Variable("Airbag", new Object[]{"True", "False"}));
        b.addNode(new Variable("ILiCost", new Object[]{"Thousand", "TenThou", "HundredThou", "Million"}));
        b.addNode(new Variable("DrivHist", new Object[]{"Zero", "One", "Many"}));


        // Age is a root, so setRevTableValues reverses a one-element variable list and the three
        // numbers go in as given.
        Variable tmp = b.getNode("Age");
		setRevTableValues(tmp,
			new double[] {
				0.20, 0.60, 0.20});


		// Mileage also has no parents, so its four numbers are its whole table.
		tmp = b.getNode("Mileage");
		setRevTableValues(tmp,
			new double[] {
				0.10, 0.40, 0.40, 0.10});


        // GoodStudent's parents are SocioEcon and then Age. Every value array passed to
        // setBIFValues for it must name them in that order: a SocioEcon value first, then an Age
        // value.
        tmp = b.getNode("GoodStudent");
        tmp.setParents(
                new Variable[] {b.getNode("SocioEcon"),
                																b.getNode("Age")});
        // One call per parent combination: 4 SocioEcon values x 3 Age values = 12 calls, each
        // setting both GoodStudent values. Prole, Adolescent writes 0.1 into the cell for
        // GoodStudent's first value and 0.9 into the second.
        setBIFValues(tmp, new Object[] {"Prole", "Adolescent"}, new double[] {0.1, 0.9});
		// Rows with an exact 0 stay zero in getInsurance; only getInsuranceForGibbs raises them to
		// 1e-6.
		setBIFValues(tmp, new Object[] {"Prole", "Adult"}, new double[] {0, 1});
		setBIFValues(tmp, new Object[] {"Prole", "Senior"}, new double[] {0, 1});

		setBIFValues(tmp, new Object[] {"Middle", "Adolescent"}, new double[] {0.2, 0.8});
		setBIFValues(tmp, new Object[] {"Middle", "Adult"}, new double[] {0, 1});
		setBIFValues(tmp, new Object[] {"Middle", "Senior"}, new double[] {0, 1});

		setBIFValues(tmp, new Object[] {"UpperMiddle", "Adolescent"}, new double[] {0.5, 0.5});
		setBIFValues(tmp, new Object[] {"UpperMiddle", "Adult"}, new double[] {0, 1});
		setBIFValues(tmp, new Object[] {"UpperMiddle", "Senior"}, new double[] {0, 1});

		setBIFValues(tmp, new Object[] {"Wealthy", "Adolescent"}, new double[] {0.4, 0.6});
		setBIFValues(tmp, new Object[] {"Wealthy", "Adult"}, new double[] {0, 1});
		setBIFValues(tmp, new Object[] {"Wealthy", "Senior"}, new double[] {0, 1});


        // SocioEcon already served as GoodStudent's parent above. Here it gets its own parent,
        // Age, and one four-value row per Age value.
        tmp = b.getNode("SocioEcon");
        tmp.setParents(
                              new Variable[] {b.getNode("Age")});
        setBIFValues(tmp, new Object[] {"Adolescent"}, new double[] {0.4, 0.4, 0.19, 0.01});
		setBIFValues(tmp, new Object[] {"Adult"}, new double[] {0.4, 0.4, 0.19, 0.01});
		setBIFValues(tmp, new Object[] {"Senior"}, new double[] {0.5, 0.2, 0.29, 0.01});


        // RiskAversion takes four values over 3 Age x 4 SocioEcon combinations, 12 rows of four.
        tmp = b.getNode("RiskAversion");
        tmp.setParents(
                              new Variable[] {b.getNode("Age"),
                                                    b.getNode("SocioEcon")});
        setBIFValues(tmp, new Object[] {"Adolescent", "Prole"}, new double[] {0.02, 0.58, 0.30, 0.10});
        setBIFValues(tmp, new Object[] {"Adolescent", "Middle"}, new double[] {0.02, 0.38, 0.50, 0.10});
        setBIFValues(tmp, new Object[] {"Adolescent", "UpperMiddle"}, new double[] {0.02, 0.48, 0.40, 0.10});
        setBIFValues(tmp, new Object[] {"Adolescent", "Wealthy"}, new double[] {0.02, 0.58, 0.30, 0.10});

        // Adult rows start with 0.015 and 0.285 and still sum to one: 0.015 + 0.285 + 0.50 + 0.20
        // = 1.0.
        setBIFValues(tmp, new Object[] {"Adult", "Prole"}, new double[] {0.015, 0.285, 0.50, 0.20});
        setBIFValues(tmp, new Object[] {"Adult", "Middle"}, new double[] {0.015, 0.185, 0.60, 0.20});
        setBIFValues(tmp, new Object[] {"Adult", "UpperMiddle"}, new double[] {0.015, 0.285, 0.50, 0.20});
        setBIFValues(tmp, new Object[] {"Adult", "Wealthy"}, new double[] {0.015, 0.285, 0.40, 0.30});

        setBIFValues(tmp, new Object[] {"Senior", "Prole"}, new double[] {0.01, 0.09, 0.40, 0.50});
        setBIFValues(tmp, new Object[] {"Senior", "Middle"}, new double[] {0.01, 0.04, 0.35, 0.60});
        setBIFValues(tmp, new Object[] {"Senior", "UpperMiddle"}, new double[] {0.01, 0.09, 0.40, 0.50});
        setBIFValues(tmp, new Object[] {"Senior", "Wealthy"}, new double[] {0.01, 0.09, 0.40, 0.50});

        // VehicleYear's rows change only with SocioEcon. Within each group of four, the
        // RiskAversion value varies but the numbers repeat.
        tmp = b.getNode("VehicleYear");
        tmp.setParents(
                              new Variable[] {b.getNode("SocioEcon"),
                                                    b.getNode("RiskAversion")});
        setBIFValues(tmp, new Object[] {"Prole", "Psychopath"}, new double[] {0.15, 0.85});
        setBIFValues(tmp, new Object[] {"Prole", "Adventurous"}, new double[] {0.15, 0.85});
        setBIFValues(tmp, new Object[] {"Prole", "Normal"}, new double[] {0.15, 0.85});
        setBIFValues(tmp, new Object[] {"Prole", "Cautious"}, new double[] {0.15, 0.85});

        setBIFValues(tmp, new Object[] {"Middle", "Psychopath"}, new double[] {0.30, 0.70});
        setBIFValues(tmp, new Object[] {"Middle", "Adventurous"}, new double[] {0.30, 0.70});
        setBIFValues(tmp, new Object[] {"Middle", "Normal"}, new double[] {0.30, 0.70});
        setBIFValues(tmp, new Object[] {"Middle", "Cautious"}, new double[] {0.30, 0.70});

        setBIFValues(tmp, new Object[] {"UpperMiddle", "Psychopath"}, new double[] {0.80, 0.20});
        setBIFValues(tmp, new Object[] {"UpperMiddle", "Adventurous"}, new double[] {0.80, 0.20});
        setBIFValues(tmp, new Object[] {"UpperMiddle", "Normal"}, new double[] {0.80, 0.20});
        setBIFValues(tmp, new Object[] {"UpperMiddle", "Cautious"}, new double[] {0.80, 0.20});

        setBIFValues(tmp, new Object[] {"Wealthy", "Psychopath"}, new double[] {0.9, 0.1});
        setBIFValues(tmp, new Object[] {"Wealthy", "Adventurous"}, new double[] {0.9, 0.1});
        setBIFValues(tmp, new Object[] {"Wealthy", "Normal"}, new double[] {0.9, 0.1});
        setBIFValues(tmp, new Object[] {"Wealthy", "Cautious"}, new double[] {0.9, 0.1});


		// ThisCarDam names Accident and RuggedAuto as parents before either has its own table. It
		// takes 4 Accident x 3 RuggedAuto = 12 rows of four.
		tmp = b.getNode("ThisCarDam");
		tmp.setParents(
			new Variable[] {b.getNode("Accident"), b.getNode("RuggedAuto")});
		// For Accident value None the row is 1, 0, 0, 0, with three exact zeros that only the
		// Gibbs variant raises.
		setBIFValues(tmp, new Object[] {"None", "EggShell"}, new double[] {1, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "Football"}, new double[] {1, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "Tank"}, new double[] {1, 0, 0, 0});

		setBIFValues(tmp, new Object[] {"Mild", "EggShell"}, new double[] {0.001, 0.9, 0.098, 0.001});
		// Tiny entries such as 0.049999 and 0.000001 keep the row sum at one: 0.2 + 0.75 +
		// 0.049999 + 0.000001 = 1.0.
		setBIFValues(tmp, new Object[] {"Mild", "Football"}, new double[] {0.2, 0.75, 0.049999, 0.000001});
		setBIFValues(tmp, new Object[] {"Mild", "Tank"}, new double[] {0.7, 0.29, 0.009999, 0.000001});

		setBIFValues(tmp, new Object[] {"Moderate", "EggShell"}, new double[] {0.000001, 0.000999, 0.7, 0.299});
		setBIFValues(tmp, new Object[] {"Moderate", "Football"}, new double[] {0.001, 0.099, 0.8, 0.1});
		setBIFValues(tmp, new Object[] {"Moderate", "Tank"}, new double[] {0.05, 0.6, 0.3, 0.05});

		setBIFValues(tmp, new Object[] {"Severe", "EggShell"}, new double[] {0.000001, 0.000009, 0.00009, 0.999900});
		setBIFValues(tmp, new Object[] {"Severe", "Football"}, new double[] {0.000001, 0.000999, 0.009, 0.99});
		setBIFValues(tmp, new Object[] {"Severe", "Tank"}, new double[] {0.05, 0.2, 0.2, 0.55});


		// RuggedAuto takes 5 MakeModel x 2 VehicleYear = 10 rows of three. The Economy rows end in
		// an exact 0.
		tmp = b.getNode("RuggedAuto");
		tmp.setParents(
			new Variable[] {b.getNode("MakeModel"), b.getNode("VehicleYear")});
		setBIFValues(tmp, new Object[] {"SportsCar", "Current"}, new double[] {0.95, 0.04, 0.01});
		setBIFValues(tmp, new Object[] {"SportsCar", "Older"}, new double[] {0.95, 0.04, 0.01});

		setBIFValues(tmp, new Object[] {"Economy", "Current"}, new double[] {0.5, 0.5, 0});
		setBIFValues(tmp, new Object[] {"Economy", "Older"}, new double[] {0.90, 0.10, 0});

		setBIFValues(tmp, new Object[] {"FamilySedan", "Current"}, new double[] {0.2, 0.6, 0.2});
		setBIFValues(tmp, new Object[] {"FamilySedan", "Older"}, new double[] {0.05, 0.55, 0.4});

		setBIFValues(tmp, new Object[] {"Luxury", "Current"}, new double[] {0.1, 0.6, 0.3});
		setBIFValues(tmp, new Object[] {"Luxury", "Older"}, new double[] {0.1, 0.6, 0.3});

		setBIFValues(tmp, new Object[] {"SuperLuxury", "Current"}, new double[] {0.05, 0.55, 0.4});
		setBIFValues(tmp, new Object[] {"SuperLuxury", "Older"}, new double[] {0.05, 0.55, 0.4});


		// Accident has three parents, so 2 Antilock x 4 Mileage x 3 DrivQuality = 24 calls follow.
		// Each call names its values in the order Antilock, Mileage, DrivQuality.
		tmp = b.getNode("Accident");
		tmp.setParents(
			new Variable[] {b.getNode("Antilock"),
				b.getNode("Mileage"), b.getNode("DrivQuality")});
		setBIFValues(tmp, new Object[] {"True", "FiveThou", "Poor"}, new double[] {0.7, 0.2, 0.07, 0.03});
		setBIFValues(tmp, new Object[] {"True", "FiveThou", "Normal"}, new double[] {0.99, 0.007, 0.002, 0.001});
		setBIFValues(tmp, new Object[] {"True", "FiveThou", "Excellent"}, new double[] {0.999, 0.0007, 0.0002, 0.0001});

		setBIFValues(tmp, new Object[] {"True", "TwentyThou", "Poor"}, new double[] {0.4, 0.3, 0.2, 0.1});
		setBIFValues(tmp, new Object[] {"True", "TwentyThou", "Normal"}, new double[] {0.98, 0.01, 0.005, 0.005});
		setBIFValues(tmp, new Object[] {"True", "TwentyThou", "Excellent"}, new double[] {0.995, 0.003, 0.001, 0.001});

		setBIFValues(tmp, new Object[] {"True", "FiftyThou", "Poor"}, new double[] {0.3, 0.3, 0.2, 0.2});
		setBIFValues(tmp, new Object[] {"True", "FiftyThou", "Normal"}, new double[] {0.97, 0.02, 0.007, 0.003});
		setBIFValues(tmp, new Object[] {"True", "FiftyThou", "Excellent"}, new double[] {0.99, 0.007, 0.002, 0.001});

		setBIFValues(tmp, new Object[] {"True", "Domino", "Poor"}, new double[] {0.2, 0.2, 0.3, 0.3});
		setBIFValues(tmp, new Object[] {"True", "Domino", "Normal"}, new double[] {0.95, 0.03, 0.01, 0.01});
		setBIFValues(tmp, new Object[] {"True", "Domino", "Excellent"}, new double[] {0.985, 0.01, 0.003, 0.002});

		setBIFValues(tmp, new Object[] {"False", "FiveThou", "Poor"}, new double[] {0.6, 0.2, 0.1, 0.1});
		setBIFValues(tmp, new Object[] {"False", "FiveThou", "Normal"}, new double[] {0.98, 0.01, 0.005, 0.005});
		setBIFValues(tmp, new Object[] {"False", "FiveThou", "Excellent"}, new double[] {0.995, 0.003, 0.001, 0.001});
		setBIFValues(tmp, new Object[] {"False", "TwentyThou", "Poor"}, new double[] {0.3, 0.2, 0.2, 0.3});
		setBIFValues(tmp, new Object[] {"False", "TwentyThou", "Normal"}, new double[] {0.96, 0.02, 0.015, 0.005});
		setBIFValues(tmp, new Object[] {"False", "TwentyThou", "Excellent"}, new double[] {0.99, 0.007, 0.002, 0.001});
		setBIFValues(tmp, new Object[] {"False", "FiftyThou", "Poor"}, new double[] {0.2, 0.2, 0.2, 0.4});
		setBIFValues(tmp, new Object[] {"False", "FiftyThou", "Normal"}, new double[] {0.95, 0.03, 0.015, 0.005});
		setBIFValues(tmp, new Object[] {"False", "FiftyThou", "Excellent"}, new double[] {0.98, 0.01, 0.005, 0.005});
		setBIFValues(tmp, new Object[] {"False", "Domino", "Poor"}, new double[] {0.1, 0.1, 0.3, 0.5});
		setBIFValues(tmp, new Object[] {"False", "Domino", "Normal"}, new double[] {0.94, 0.03, 0.02, 0.01});
		setBIFValues(tmp, new Object[] {"False", "Domino", "Excellent"}, new double[] {0.98, 0.01, 0.007, 0.003});


		// MakeModel rows end in zeros for three of the four SocioEcon values. Only the Wealthy
		// rows are non-zero in all five columns.
		tmp = b.getNode("MakeModel");
		tmp.setParents(new Variable[] {b.getNode("SocioEcon"), b.getNode("RiskAversion")});
		setBIFValues(tmp, new Object[] {"Prole", "Psychopath"}, new double[] {0.1, 0.7, 0.2, 0, 0});
		setBIFValues(tmp, new Object[] {"Prole", "Adventurous"}, new double[] {0.1, 0.7, 0.2, 0, 0});
		setBIFValues(tmp, new Object[] {"Prole", "Normal"}, new double[] {0.1, 0.7, 0.2, 0, 0});
		setBIFValues(tmp, new Object[] {"Prole", "Cautious"}, new double[] {0.1, 0.7, 0.2, 0, 0});

		setBIFValues(tmp, new Object[] {"Middle", "Psychopath"}, new double[] {0.15, 0.2, 0.65, 0, 0});
		setBIFValues(tmp, new Object[] {"Middle", "Adventurous"}, new double[] {0.15, 0.2, 0.65, 0, 0});
		setBIFValues(tmp, new Object[] {"Middle", "Normal"}, new double[] {0.15, 0.2, 0.65, 0, 0});
		setBIFValues(tmp, new Object[] {"Middle", "Cautious"}, new double[] {0.15, 0.2, 0.65, 0, 0});

		setBIFValues(tmp, new Object[] {"UpperMiddle", "Psychopath"}, new double[] {0.2, 0.05, 0.3, 0.45, 0});
		setBIFValues(tmp, new Object[] {"UpperMiddle", "Adventurous"}, new double[] {0.2, 0.05, 0.3, 0.45, 0});
		setBIFValues(tmp, new Object[] {"UpperMiddle", "Normal"}, new double[] {0.2, 0.05, 0.3, 0.45, 0});
		setBIFValues(tmp, new Object[] {"UpperMiddle", "Cautious"}, new double[] {0.2, 0.05, 0.3, 0.45, 0});

		setBIFValues(tmp, new Object[] {"Wealthy", "Psychopath"}, new double[] {0.3, 0.01, 0.09, 0.40, 0.2});
		setBIFValues(tmp, new Object[] {"Wealthy", "Adventurous"}, new double[] {0.3, 0.01, 0.09, 0.40, 0.2});
		setBIFValues(tmp, new Object[] {"Wealthy", "Normal"}, new double[] {0.3, 0.01, 0.09, 0.40, 0.2});
		setBIFValues(tmp, new Object[] {"Wealthy", "Cautious"}, new double[] {0.3, 0.01, 0.09, 0.40, 0.2});

		// DrivQuality takes 3 DrivingSkill x 4 RiskAversion = 12 rows. All four SubStandard rows
		// are the same 1.0, 0.0, 0.
		tmp = b.getNode("DrivQuality");
		tmp.setParents(new Variable[] {b.getNode("DrivingSkill"), b.getNode("RiskAversion")});
		setBIFValues(tmp, new Object[] {"SubStandard", "Psychopath"}, new double[] {1.0, 0.0, 0});
		setBIFValues(tmp, new Object[] {"SubStandard", "Adventurous"}, new double[] {1.0, 0.0, 0});
		setBIFValues(tmp, new Object[] {"SubStandard", "Normal"}, new double[] {1.0, 0.0, 0});
		setBIFValues(tmp, new Object[] {"SubStandard", "Cautious"}, new double[] {1.0, 0.0, 0});

		setBIFValues(tmp, new Object[] {"Normal", "Psychopath"}, new double[] {0.5, 0.2, 0.3});
		setBIFValues(tmp, new Object[] {"Normal", "Adventurous"}, new double[] {0.3, 0.4, 0.3});
		setBIFValues(tmp, new Object[] {"Normal", "Normal"}, new double[] {0, 1, 0});
		setBIFValues(tmp, new Object[] {"Normal", "Cautious"}, new double[] {0, 0.8, 0.2});

		setBIFValues(tmp, new Object[] {"Expert", "Psychopath"}, new double[] {0.3, 0.2, 0.5});
		setBIFValues(tmp, new Object[] {"Expert", "Adventurous"}, new double[] {0.01, 0.01, 0.98});
		setBIFValues(tmp, new Object[] {"Expert", "Normal"}, new double[] {0, 0, 1});
		setBIFValues(tmp, new Object[] {"Expert", "Cautious"}, new double[] {0, 0, 1});


		// Antilock takes one two-value row for each of the 5 x 2 MakeModel and VehicleYear
		// combinations, 10 calls in all.
		tmp = b.getNode("Antilock");
		tmp.setParents(new Variable[] {b.getNode("MakeModel"), b.getNode("VehicleYear")});
		setBIFValues(tmp, new Object[] {"SportsCar", "Current"}, new double[] {0.90, 0.10});
		setBIFValues(tmp, new Object[] {"SportsCar", "Older"}, new double[] {0.10, 0.90});

		setBIFValues(tmp, new Object[] {"Economy", "Current"}, new double[] {0.001, 0.999});
		setBIFValues(tmp, new Object[] {"Economy", "Older"}, new double[] {0, 1});

		setBIFValues(tmp, new Object[] {"FamilySedan", "Current"}, new double[] {0.4, 0.6});
		setBIFValues(tmp, new Object[] {"FamilySedan", "Older"}, new double[] {0, 1});

		setBIFValues(tmp, new Object[] {"Luxury", "Current"}, new double[] {0.99, 0.01});
		setBIFValues(tmp, new Object[] {"Luxury", "Older"}, new double[] {0.3, 0.7});

		setBIFValues(tmp, new Object[] {"SuperLuxury", "Current"}, new double[] {0.99, 0.01});
		setBIFValues(tmp, new Object[] {"SuperLuxury", "Older"}, new double[] {0.15, 0.85});


		// DrivingSkill takes six rows. The True and False rows for SeniorTrain differ only when
		// Age is Senior.
		tmp = b.getNode("DrivingSkill");
		tmp.setParents(new Variable[] {b.getNode("Age"), b.getNode("SeniorTrain")});
		setBIFValues(tmp, new Object[] {"Adolescent", "True"}, new double[] {0.5, 0.45, 0.05});
		setBIFValues(tmp, new Object[] {"Adolescent", "False"}, new double[] {0.5, 0.45, 0.05});

		setBIFValues(tmp, new Object[] {"Adult", "True"}, new double[] {0.3, 0.6, 0.1});
		setBIFValues(tmp, new Object[] {"Adult", "False"}, new double[] {0.3, 0.6, 0.1});

		setBIFValues(tmp, new Object[] {"Senior", "True"}, new double[] {0.1, 0.6, 0.3});
		setBIFValues(tmp, new Object[] {"Senior", "False"}, new double[] {0.4, 0.5, 0.1});

		// SeniorTrain rows for Adolescent and Adult are 0.0, 1.0 whatever the RiskAversion value.
		tmp = b.getNode("SeniorTrain");
		tmp.setParents(new Variable[] {b.getNode("Age"), b.getNode("RiskAversion")});
		setBIFValues(tmp, new Object[] {"Adolescent", "Psychopath"}, new double[] {0.0, 1.0});
		setBIFValues(tmp, new Object[] {"Adolescent", "Adventurous"}, new double[] {0.0, 1.0});
		setBIFValues(tmp, new Object[] {"Adolescent", "Normal"}, new double[] {0.0, 1.0});
		setBIFValues(tmp, new Object[] {"Adolescent", "Cautious"}, new double[] {0.0, 1.0});

		setBIFValues(tmp, new Object[] {"Adult", "Psychopath"}, new double[] {0.0, 1.0});
		setBIFValues(tmp, new Object[] {"Adult", "Adventurous"}, new double[] {0.0, 1.0});
		setBIFValues(tmp, new Object[] {"Adult", "Normal"}, new double[] {0.0, 1.0});
		setBIFValues(tmp, new Object[] {"Adult", "Cautious"}, new double[] {0.0, 1.0});

		setBIFValues(tmp, new Object[] {"Senior", "Psychopath"}, new double[] {0.000001, 0.999999});
		setBIFValues(tmp, new Object[] {"Senior", "Adventurous"}, new double[] {0.000001, 0.999999});
		setBIFValues(tmp, new Object[] {"Senior", "Normal"}, new double[] {0.30, 0.70});
		setBIFValues(tmp, new Object[] {"Senior", "Cautious"}, new double[] {0.90, 0.10});



		// ThisCarCost has three parents, so 4 ThisCarDam x 5 CarValue x 2 Theft = 40 calls follow.
		// Each call names its values in that order.
		tmp = b.getNode("ThisCarCost");
		tmp.setParents(new Variable[] {b.getNode("ThisCarDam"), b.getNode("CarValue"), b.getNode("Theft")});
		setBIFValues(tmp, new Object[] {"None", "FiveThou", "True"}, new double[] {0.2, 0.8, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "FiveThou", "False"}, new double[] {1.0, 0, 0, 0});

		setBIFValues(tmp, new Object[] {"None", "TenThou", "True"}, new double[] {0.05, 0.95, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "TenThou", "False"}, new double[] {1.0, 0, 0, 0});

		setBIFValues(tmp, new Object[] {"None", "TwentyThou", "True"}, new double[] {0.04, 0.01, 0.95, 0});
		setBIFValues(tmp, new Object[] {"None", "TwentyThou", "False"}, new double[] {1.0, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "FiftyThou", "True"}, new double[] {0.04, 0.01, 0.95, 0});
		setBIFValues(tmp, new Object[] {"None", "FiftyThou", "False"}, new double[] {1.0, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "Million", "True"}, new double[] {0.04, 0.01, 0.20, 0.75});
		setBIFValues(tmp, new Object[] {"None", "Million", "False"}, new double[] {1, 0, 0, 0});


		setBIFValues(tmp, new Object[] {"Mild", "FiveThou", "True"}, new double[] {0.15, 0.85, 0, 0});
		setBIFValues(tmp, new Object[] {"Mild", "FiveThou", "False"}, new double[] {0.95, 0.05, 0, 0});

		setBIFValues(tmp, new Object[] {"Mild", "TenThou", "True"}, new double[] {0.03, 0.97, 0, 0});
		setBIFValues(tmp, new Object[] {"Mild", "TenThou", "False"}, new double[] {0.95, 0.05, 0, 0});

		setBIFValues(tmp, new Object[] {"Mild", "TwentyThou", "True"}, new double[] {0.03, 0.02, 0.95, 0});
		setBIFValues(tmp, new Object[] {"Mild", "TwentyThou", "False"}, new double[] {0.99, 0.01, 0, 0});

		setBIFValues(tmp, new Object[] {"Mild", "FiftyThou", "True"}, new double[] {0.03, 0.02, 0.95, 0});
		setBIFValues(tmp, new Object[] {"Mild", "FiftyThou", "False"}, new double[] {0.99, 0.01, 0, 0});

		setBIFValues(tmp, new Object[] {"Mild", "Million", "True"}, new double[] {0.02, 0.03, 0.25, 0.70});
		setBIFValues(tmp, new Object[] {"Mild", "Million", "False"}, new double[] {0.98, 0.01, 0.01, 0});


		setBIFValues(tmp, new Object[] {"Moderate", "FiveThou", "True"}, new double[] {0.05, 0.95, 0, 0});
		setBIFValues(tmp, new Object[] {"Moderate", "FiveThou", "False"}, new double[] {0.25, 0.75, 0, 0});

		setBIFValues(tmp, new Object[] {"Moderate", "TenThou", "True"}, new double[] {0.01, 0.99, 0, 0});
		setBIFValues(tmp, new Object[] {"Moderate", "TenThou", "False"}, new double[] {0.15, 0.85, 0, 0});

		setBIFValues(tmp, new Object[] {"Moderate", "TwentyThou", "True"}, new double[] {0.001, 0.001, 0.998, 0});
		setBIFValues(tmp, new Object[] {"Moderate", "TwentyThou", "False"}, new double[] {0.01, 0.01, 0.98, 0});

		setBIFValues(tmp, new Object[] {"Moderate", "FiftyThou", "True"}, new double[] {0.001, 0.001, 0.998, 0});
		setBIFValues(tmp, new Object[] {"Moderate", "FiftyThou", "False"}, new double[] {0.005, 0.005, 0.99, 0});

		setBIFValues(tmp, new Object[] {"Moderate", "Million", "True"}, new double[] {0.001, 0.001, 0.018, 0.980});
		setBIFValues(tmp, new Object[] {"Moderate", "Million", "False"}, new double[] {0.003, 0.003, 0.044, 0.950});


		setBIFValues(tmp, new Object[] {"Severe", "FiveThou", "True"}, new double[] {0.03, 0.97, 0, 0});
		setBIFValues(tmp, new Object[] {"Severe", "FiveThou", "False"}, new double[] {0.05, 0.95, 0, 0});

		setBIFValues(tmp, new Object[] {"Severe", "TenThou", "True"}, new double[] {0.000001, 0.999999, 0, 0});
		setBIFValues(tmp, new Object[] {"Severe", "TenThou", "False"}, new double[] {0.01, 0.99, 0, 0});

		setBIFValues(tmp, new Object[] {"Severe", "TwentyThou", "True"}, new double[] {0.000001, 0.000001, 0.999998, 0});
		setBIFValues(tmp, new Object[] {"Severe", "TwentyThou", "False"}, new double[] {0.005, 0.005, 0.99, 0});

		setBIFValues(tmp, new Object[] {"Severe", "FiftyThou", "True"}, new double[] {0.000001, 0.000001, 0.999998, 0});
		setBIFValues(tmp, new Object[] {"Severe", "FiftyThou", "False"}, new double[] {0.001, 0.001, 0.998, 0});

		setBIFValues(tmp, new Object[] {"Severe", "Million", "True"}, new double[] {0.000001, 0.000001, 0.009998, 0.990000});
		setBIFValues(tmp, new Object[] {"Severe", "Million", "False"}, new double[] {0.000001, 0.000001, 0.029998, 0.970000});


		// Theft takes 2 AntiTheft x 4 HomeBase x 5 CarValue = 40 rows of two. Each call names its
		// values in that order.
		tmp = b.getNode("Theft");
		tmp.setParents(new Variable[] {b.getNode("AntiTheft"), b.getNode("HomeBase"), b.getNode("CarValue")});
		setBIFValues(tmp, new Object[] {"True", "Secure", "FiveThou"}, new double[] {0.000001, 0.999999});
		setBIFValues(tmp, new Object[] {"True", "Secure", "TenThou"}, new double[] {0.000002, 0.999998});
		setBIFValues(tmp, new Object[] {"True", "Secure", "TwentyThou"}, new double[] {0.000003, 0.999997});
		setBIFValues(tmp, new Object[] {"True", "Secure", "FiftyThou"}, new double[] {0.000002, 0.999998});
		setBIFValues(tmp, new Object[] {"True", "Secure", "Million"}, new double[] {0.000001, 0.999999});

		setBIFValues(tmp, new Object[] {"True", "City", "FiveThou"}, new double[] {0.0005, 0.9995});
		setBIFValues(tmp, new Object[] {"True", "City", "TenThou"}, new double[] {0.002, 0.998});
		setBIFValues(tmp, new Object[] {"True", "City", "TwentyThou"}, new double[] {0.005, 0.995});
		setBIFValues(tmp, new Object[] {"True", "City", "FiftyThou"}, new double[] {0.005, 0.995});
		setBIFValues(tmp, new Object[] {"True", "City", "Million"}, new double[] {0.000001, 0.999999});

		setBIFValues(tmp, new Object[] {"True", "Suburb", "FiveThou"}, new double[] {0.00001, 0.99999});
		setBIFValues(tmp, new Object[] {"True", "Suburb", "TenThou"}, new double[] {0.0001, 0.9999});
		setBIFValues(tmp, new Object[] {"True", "Suburb", "TwentyThou"}, new double[] {0.0003, 0.9997});
		setBIFValues(tmp, new Object[] {"True", "Suburb", "FiftyThou"}, new double[] {0.0003, 0.9997});
		setBIFValues(tmp, new Object[] {"True", "Suburb", "Million"}, new double[] {0.000001, 0.999999});


		setBIFValues(tmp, new Object[] {"True", "Rural", "FiveThou"}, new double[] {0.00001, 0.99999});
		setBIFValues(tmp, new Object[] {"True", "Rural", "TenThou"}, new double[] {0.00002, 0.99998});
		setBIFValues(tmp, new Object[] {"True", "Rural", "TwentyThou"}, new double[] {0.00005, 0.99995});
		setBIFValues(tmp, new Object[] {"True", "Rural", "FiftyThou"}, new double[] {0.00005, 0.99995});
		setBIFValues(tmp, new Object[] {"True", "Rural", "Million"}, new double[] {0.000001, 0.999999});


		setBIFValues(tmp, new Object[] {"False", "Secure", "FiveThou"}, new double[] {0.000001, 0.999999});
		setBIFValues(tmp, new Object[] {"False", "Secure", "TenThou"}, new double[] {0.000002, 0.999998});
		setBIFValues(tmp, new Object[] {"False", "Secure", "TwentyThou"}, new double[] {0.000003, 0.999997});
		setBIFValues(tmp, new Object[] {"False", "Secure", "FiftyThou"}, new double[] {0.000002, 0.999998});
		setBIFValues(tmp, new Object[] {"False", "Secure", "Million"}, new double[] {0.000001, 0.999999});

		setBIFValues(tmp, new Object[] {"False", "City", "FiveThou"}, new double[] {0.001, 0.999});
		setBIFValues(tmp, new Object[] {"False", "City", "TenThou"}, new double[] {0.005, 0.995});
		setBIFValues(tmp, new Object[] {"False", "City", "TwentyThou"}, new double[] {0.01, 0.99});
		setBIFValues(tmp, new Object[] {"False", "City", "FiftyThou"}, new double[] {0.01, 0.99});
		setBIFValues(tmp, new Object[] {"False", "City", "Million"}, new double[] {0.000001, 0.999999});

		setBIFValues(tmp, new Object[] {"False", "Suburb", "FiveThou"}, new double[] {0.00001, 0.99999});
		setBIFValues(tmp, new Object[] {"False", "Suburb", "TenThou"}, new double[] {0.0002, 0.9998});
		setBIFValues(tmp, new Object[] {"False", "Suburb", "TwentyThou"}, new double[] {0.0005, 0.9995});
		setBIFValues(tmp, new Object[] {"False", "Suburb", "FiftyThou"}, new double[] {0.0005, 0.9995});
		setBIFValues(tmp, new Object[] {"False", "Suburb", "Million"}, new double[] {0.000001, 0.999999});


		setBIFValues(tmp, new Object[] {"False", "Rural", "FiveThou"}, new double[] {0.00001, 0.99999});
		setBIFValues(tmp, new Object[] {"False", "Rural", "TenThou"}, new double[] {0.0001, 0.9999});
		setBIFValues(tmp, new Object[] {"False", "Rural", "TwentyThou"}, new double[] {0.0002, 0.9998});
		setBIFValues(tmp, new Object[] {"False", "Rural", "FiftyThou"}, new double[] {0.0002, 0.9998});
		setBIFValues(tmp, new Object[] {"False", "Rural", "Million"}, new double[] {0.000001, 0.999999});


		// CarValue takes 5 MakeModel x 2 VehicleYear x 4 Mileage = 40 rows of five values.
		tmp = b.getNode("CarValue");
		tmp.setParents(new Variable[] {b.getNode("MakeModel"), b.getNode("VehicleYear"), b.getNode("Mileage")});
		setBIFValues(tmp, new Object[] {"SportsCar", "Current", "FiveThou"}, new double[] {0, 0.1, 0.8, 0.09, 0.01});
		// The literal 0. is a double zero, the same as the 0 in the neighbouring rows.
		setBIFValues(tmp, new Object[] {"SportsCar", "Current", "TwentyThou"}, new double[] {0., 0.1, 0.8, 0.09, 0.01});
		setBIFValues(tmp, new Object[] {"SportsCar", "Current", "FiftyThou"}, new double[] {0, 0.1, 0.8, 0.09, 0.01});
		setBIFValues(tmp, new Object[] {"SportsCar", "Current", "Domino"}, new double[] {0, 0.1, 0.8, 0.09, 0.01});

		setBIFValues(tmp, new Object[] {"SportsCar", "Older", "FiveThou"}, new double[] {0.03, 0.3, 0.6, 0.06, 0.01});
		setBIFValues(tmp, new Object[] {"SportsCar", "Older", "TwentyThou"}, new double[] {0.16, 0.5, 0.3, 0.03, 0.01});
		setBIFValues(tmp, new Object[] {"SportsCar", "Older", "FiftyThou"}, new double[] {0.4, 0.47, 0.1, 0.02, 0.01});
		setBIFValues(tmp, new Object[] {"SportsCar", "Older", "Domino"}, new double[] {0.9, 0.06, 0.02, 0.01, 0.01});

		setBIFValues(tmp, new Object[] {"Economy", "Current", "FiveThou"}, new double[] {0.1, 0.8, 0.1, 0, 0});
		setBIFValues(tmp, new Object[] {"Economy", "Current", "TwentyThou"}, new double[] {0.1, 0.8, 0.1, 0, 0});
		setBIFValues(tmp, new Object[] {"Economy", "Current", "FiftyThou"}, new double[] {0.1, 0.8, 0.1, 0, 0});
		setBIFValues(tmp, new Object[] {"Economy", "Current", "Domino"}, new double[] {0.1, 0.8, 0.1, 0, 0});

		setBIFValues(tmp, new Object[] {"Economy", "Older", "FiveThou"}, new double[] {0.25, 0.7, 0.05, 0, 0});
		setBIFValues(tmp, new Object[] {"Economy", "Older", "TwentyThou"}, new double[] {0.7, 0.2999, 0.0001, 0, 0});
		setBIFValues(tmp, new Object[] {"Economy", "Older", "FiftyThou"}, new double[] {0.99, 0.009999, 0.000001, 0, 0});
		setBIFValues(tmp, new Object[] {"Economy", "Older", "Domino"}, new double[] {0.999998, 0.000001, 0.000001, 0, 0});

		setBIFValues(tmp, new Object[] {"FamilySedan", "Current", "FiveThou"}, new double[] {0, 0.1, 0.9, 0, 0});
		setBIFValues(tmp, new Object[] {"FamilySedan", "Current", "TwentyThou"}, new double[] {0, 0.1, 0.9, 0, 0});
		setBIFValues(tmp, new Object[] {"FamilySedan", "Current", "FiftyThou"}, new double[] {0, 0.1, 0.9, 0, 0});
		setBIFValues(tmp, new Object[] {"FamilySedan", "Current", "Domino"}, new double[] {0, 0.1, 0.9, 0, 0});
		setBIFValues(tmp, new Object[] {"FamilySedan", "Older", "FiveThou"}, new double[] {0.2, 0.3, 0.5, 0, 0});
		setBIFValues(tmp, new Object[] {"FamilySedan", "Older", "TwentyThou"}, new double[] {0.5, 0.3, 0.2, 0, 0});
		setBIFValues(tmp, new Object[] {"FamilySedan", "Older", "FiftyThou"}, new double[] {0.7, 0.2, 0.1, 0, 0});
		setBIFValues(tmp, new Object[] {"FamilySedan", "Older", "Domino"}, new double[] {0.99, 0.009999, 0.000001, 0, 0});

		setBIFValues(tmp, new Object[] {"Luxury", "Current", "FiveThou"}, new double[] {0, 0, 0, 1, 0});
		setBIFValues(tmp, new Object[] {"Luxury", "Current", "TwentyThou"}, new double[] {0, 0, 0, 1, 0});
		setBIFValues(tmp, new Object[] {"Luxury", "Current", "FiftyThou"}, new double[] {0, 0, 0, 1, 0});
		setBIFValues(tmp, new Object[] {"Luxury", "Current", "Domino"}, new double[] {0, 0, 0, 1, 0});
		setBIFValues(tmp, new Object[] {"Luxury", "Older", "FiveThou"}, new double[] {0.01, 0.09, 0.20, 0.70, 0});
		setBIFValues(tmp, new Object[] {"Luxury", "Older", "TwentyThou"}, new double[] {0.05, 0.15, 0.30, 0.50, 0});
		setBIFValues(tmp, new Object[] {"Luxury", "Older", "FiftyThou"}, new double[] {0.1, 0.3, 0.3, 0.3, 0});
		setBIFValues(tmp, new Object[] {"Luxury", "Older", "Domino"}, new double[] {0.2, 0.2, 0.3, 0.3, 0});

		setBIFValues(tmp, new Object[] {"SuperLuxury", "Current", "FiveThou"}, new double[] {0, 0, 0, 0, 1});
		setBIFValues(tmp, new Object[] {"SuperLuxury", "Current", "TwentyThou"}, new double[] {0, 0, 0, 0, 1});
		setBIFValues(tmp, new Object[] {"SuperLuxury", "Current", "FiftyThou"}, new double[] {0, 0, 0, 0, 1});
		setBIFValues(tmp, new Object[] {"SuperLuxury", "Current", "Domino"}, new double[] {0, 0, 0, 0, 1});
		setBIFValues(tmp, new Object[] {"SuperLuxury", "Older", "FiveThou"}, new double[] {0.000001, 0.000001, 0.000001, 0.000001, 0.999996});
		setBIFValues(tmp, new Object[] {"SuperLuxury", "Older", "TwentyThou"}, new double[] {0.000001, 0.000001, 0.000001, 0.000001, 0.999996});
		setBIFValues(tmp, new Object[] {"SuperLuxury", "Older", "FiftyThou"}, new double[] {0.000001, 0.000001, 0.000001, 0.000001, 0.999996});
		setBIFValues(tmp, new Object[] {"SuperLuxury", "Older", "Domino"}, new double[] {0.000001, 0.000001, 0.000001, 0.000001, 0.999996});


		// HomeBase takes 4 RiskAversion x 4 SocioEcon = 16 rows of four.
		tmp = b.getNode("HomeBase");
		tmp.setParents(new Variable[] {b.getNode("RiskAversion"), b.getNode("SocioEcon")});
		setBIFValues(tmp, new Object[] {"Psychopath", "Prole"}, new double[] {0.000001, 0.8, 0.049999, 0.15});
		setBIFValues(tmp, new Object[] {"Psychopath", "Middle"}, new double[] {0.15, 0.8, 0.04, 0.01});
		setBIFValues(tmp, new Object[] {"Psychopath", "UpperMiddle"}, new double[] {0.35, 0.6, 0.04, 0.01});
		setBIFValues(tmp, new Object[] {"Psychopath", "Wealthy"}, new double[] {0.489999, 0.5, 0.000001, 0.01});

		setBIFValues(tmp, new Object[] {"Adventurous", "Prole"}, new double[] {0.000001, 0.8, 0.05, 0.149999});
		setBIFValues(tmp, new Object[] {"Adventurous", "Middle"}, new double[] {0.01, 0.25, 0.6, 0.14});
		setBIFValues(tmp, new Object[] {"Adventurous", "UpperMiddle"}, new double[] {0.2, 0.4, 0.3, 0.1});
		setBIFValues(tmp, new Object[] {"Adventurous", "Wealthy"}, new double[] {0.95, 0.000001, 0.000001, 0.049998});

		setBIFValues(tmp, new Object[] {"Normal", "Prole"}, new double[] {0.000001, 0.8, 0.05, 0.149999});
		setBIFValues(tmp, new Object[] {"Normal", "Middle"}, new double[] {0.299999, 0.000001, 0.6, 0.10});
		setBIFValues(tmp, new Object[] {"Normal", "UpperMiddle"}, new double[] {0.5, 0.000001, 0.4, 0.099999});
		setBIFValues(tmp, new Object[] {"Normal", "Wealthy"}, new double[] {0.85, 0.000001, 0.001, 0.148999});

		setBIFValues(tmp, new Object[] {"Cautious", "Prole"}, new double[] {0.000001, 0.8, 0.05, 0.149999});
		// The small entries pad the row to one: 0.95 + 0.000001 + 0.024445 + 0.025554 = 1.0.
		setBIFValues(tmp, new Object[] {"Cautious", "Middle"}, new double[] {0.95, 0.000001, 0.024445, 0.025554});
		setBIFValues(tmp, new Object[] {"Cautious", "UpperMiddle"}, new double[] {0.999997, 0.000001, 0.000001, 0.000001});
		setBIFValues(tmp, new Object[] {"Cautious", "Wealthy"}, new double[] {0.999997, 0.000001, 0.000001, 0.000001});

		// AntiTheft has the same parents and order as HomeBase and takes 16 rows of two.
		tmp = b.getNode("AntiTheft");
		tmp.setParents(new Variable[] {b.getNode("RiskAversion"), b.getNode("SocioEcon")});
		setBIFValues(tmp, new Object[] {"Psychopath", "Prole"}, new double[] {0.000001, 0.999999});
		setBIFValues(tmp, new Object[] {"Psychopath", "Middle"}, new double[] {0.000001, 0.999999});
		setBIFValues(tmp, new Object[] {"Psychopath", "UpperMiddle"}, new double[] {0.05, 0.95});
		setBIFValues(tmp, new Object[] {"Psychopath", "Wealthy"}, new double[] {0.5, 0.5});

		setBIFValues(tmp, new Object[] {"Adventurous", "Prole"}, new double[] {0.000001, 0.999999});
		setBIFValues(tmp, new Object[] {"Adventurous", "Middle"}, new double[] {0.000001, 0.999999});
		setBIFValues(tmp, new Object[] {"Adventurous", "UpperMiddle"}, new double[] {0.2, 0.8});
		setBIFValues(tmp, new Object[] {"Adventurous", "Wealthy"}, new double[] {0.5, 0.5});

		setBIFValues(tmp, new Object[] {"Normal", "Prole"}, new double[] {0.1, 0.9});
		setBIFValues(tmp, new Object[] {"Normal", "Middle"}, new double[] {0.3, 0.7});
		setBIFValues(tmp, new Object[] {"Normal", "UpperMiddle"}, new double[] {0.9, 0.1});
		setBIFValues(tmp, new Object[] {"Normal", "Wealthy"}, new double[] {0.8, 0.2});

		setBIFValues(tmp, new Object[] {"Cautious", "Prole"}, new double[] {0.95, 0.05});
		setBIFValues(tmp, new Object[] {"Cautious", "Middle"}, new double[] {0.999999, 0.000001});
		setBIFValues(tmp, new Object[] {"Cautious", "UpperMiddle"}, new double[] {0.999999, 0.000001});
		setBIFValues(tmp, new Object[] {"Cautious", "Wealthy"}, new double[] {0.999999, 0.000001});


		// PropCost takes 4 OtherCarCost x 4 ThisCarCost = 16 rows. Every row with a Million value
		// puts all its mass on the last value.
		tmp = b.getNode("PropCost");
		tmp.setParents(new Variable[] {b.getNode("OtherCarCost"), b.getNode("ThisCarCost")});
		setBIFValues(tmp, new Object[] {"Thousand", "Thousand"}, new double[] {0.7, 0.3, 0, 0});
		setBIFValues(tmp, new Object[] {"Thousand", "TenThou"}, new double[] {0, 0.95, 0.05, 0});
		setBIFValues(tmp, new Object[] {"Thousand", "HundredThou"}, new double[] {0, 0, 0.98, 0.02});
		setBIFValues(tmp, new Object[] {"Thousand", "Million"}, new double[] {0, 0, 0, 1});

		setBIFValues(tmp, new Object[] {"TenThou", "Thousand"}, new double[] {0, 0.95, 0.05, 0});
		setBIFValues(tmp, new Object[] {"TenThou", "TenThou"}, new double[] {0, 0.6, 0.4, 0});
		setBIFValues(tmp, new Object[] {"TenThou", "HundredThou"}, new double[] {0, 0, 0.95, 0.05});
		setBIFValues(tmp, new Object[] {"TenThou", "Million"}, new double[] {0, 0, 0, 1});

		setBIFValues(tmp, new Object[] {"HundredThou", "Thousand"}, new double[] {0, 0, 0.98, 0.02});
		setBIFValues(tmp, new Object[] {"HundredThou", "TenThou"}, new double[] {0, 0, 0.8, 0.2});
		setBIFValues(tmp, new Object[] {"HundredThou", "HundredThou"}, new double[] {0, 0, 0.6, 0.4});
		setBIFValues(tmp, new Object[] {"HundredThou", "Million"}, new double[] {0, 0, 0, 1});


		setBIFValues(tmp, new Object[] {"Million", "Thousand"}, new double[] {0, 0, 0, 1});
		setBIFValues(tmp, new Object[] {"Million", "TenThou"}, new double[] {0, 0, 0, 1});
		setBIFValues(tmp, new Object[] {"Million", "HundredThou"}, new double[] {0, 0, 0, 1});
		setBIFValues(tmp, new Object[] {"Million", "Million"}, new double[] {0, 0, 0, 1});

		// OtherCarCost has the same parents and order as ThisCarDam, 12 rows of four.
		tmp = b.getNode("OtherCarCost");
		tmp.setParents(new Variable[] {b.getNode("Accident"), b.getNode("RuggedAuto")});
		setBIFValues(tmp, new Object[] {"None", "EggShell"}, new double[] {1, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "Football"}, new double[] {1, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "Tank"}, new double[] {1, 0, 0, 0});

		setBIFValues(tmp, new Object[] {"Mild", "EggShell"}, new double[] {0.99, 0.005, 0.00499, 0.00001});
		setBIFValues(tmp, new Object[] {"Mild", "Football"}, new double[] {0.98, 0.01, 0.009985, 0.00005});
		setBIFValues(tmp, new Object[] {"Mild", "Tank"}, new double[] {0.95, 0.03, 0.01998, 0.00002});

		setBIFValues(tmp, new Object[] {"Moderate", "EggShell"}, new double[] {0.6, 0.2, 0.19998, 0.00002});
		setBIFValues(tmp, new Object[] {"Moderate", "Football"}, new double[] {0.5, 0.2, 0.29997, 0.00003});
		setBIFValues(tmp, new Object[] {"Moderate", "Tank"}, new double[] {0.4, 0.3, 0.29996, 0.00004});

		setBIFValues(tmp, new Object[] {"Severe", "EggShell"}, new double[] {0.20, 0.40, 0.39996, 0.00004});
		setBIFValues(tmp, new Object[] {"Severe", "Football"}, new double[] {0.10, 0.50, 0.39994, 0.00006});
		// This row also sums to one: 0.005 + 0.55 + 0.44490 + 0.00010 = 1.0.
		setBIFValues(tmp, new Object[] {"Severe", "Tank"}, new double[] {0.005, 0.55, 0.44490, 0.00010});

		// OtherCar has one parent, so it takes four rows of two, one per SocioEcon value.
		tmp = b.getNode("OtherCar");
		tmp.setParents(new Variable[] {b.getNode("SocioEcon")});
		setBIFValues(tmp, new Object[] {"Prole"}, new double[] {0.5, 0.5});
		setBIFValues(tmp, new Object[] {"Middle"}, new double[] {0.8, 0.2});
		setBIFValues(tmp, new Object[] {"UpperMiddle"}, new double[] {0.9, 0.1});
		setBIFValues(tmp, new Object[] {"Wealthy"}, new double[] {0.95, 0.05});


		// MedCost takes 4 Accident x 3 Age x 4 Cushioning = 48 calls. The twelve None rows are all
		// 1, 0, 0, 0.
		tmp = b.getNode("MedCost");
		tmp.setParents(new Variable[] {b.getNode("Accident"), b.getNode("Age"), b.getNode("Cushioning")});
		setBIFValues(tmp, new Object[] {"None", "Adolescent", "Poor"}, new double[] {1, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "Adolescent", "Fair"}, new double[] {1, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "Adolescent", "Good"}, new double[] {1, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "Adolescent", "Excellent"}, new double[] {1, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "Adult", "Poor"}, new double[] {1, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "Adult", "Fair"}, new double[] {1, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "Adult", "Good"}, new double[] {1, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "Adult", "Excellent"}, new double[] {1, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "Senior", "Poor"}, new double[] {1, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "Senior", "Fair"}, new double[] {1, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "Senior", "Good"}, new double[] {1, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"None", "Senior", "Excellent"}, new double[] {1, 0, 0, 0});


		setBIFValues(tmp, new Object[] {"Mild", "Adolescent", "Poor"}, new double[] {0.96, 0.030, 0.0090, 0.0010});
		setBIFValues(tmp, new Object[] {"Mild", "Adolescent", "Fair"}, new double[] {0.98, 0.019, 0.0009, 0.0001});
		setBIFValues(tmp, new Object[] {"Mild", "Adolescent", "Good"}, new double[] {0.99, 0.0099, 0.00009, 0.00001});
		setBIFValues(tmp, new Object[] {"Mild", "Adolescent", "Excellent"}, new double[] {0.999, 0.00099, 0.000009, 0.000001});
		setBIFValues(tmp, new Object[] {"Mild", "Adult", "Poor"}, new double[] {0.96, 0.030, 0.0090, 0.0010});
		setBIFValues(tmp, new Object[] {"Mild", "Adult", "Fair"}, new double[] {0.98, 0.019, 0.0009, 0.0001});
		setBIFValues(tmp, new Object[] {"Mild", "Adult", "Good"}, new double[] {0.99, 0.0099, 0.00009, 0.00001});
		setBIFValues(tmp, new Object[] {"Mild", "Adult", "Excellent"}, new double[] {0.999, 0.00099, 0.000009, 0.000001});
		setBIFValues(tmp, new Object[] {"Mild", "Senior", "Poor"}, new double[] {0.9, 0.07, 0.02, 0.01});
		setBIFValues(tmp, new Object[] {"Mild", "Senior", "Fair"}, new double[] {0.95, 0.04, 0.007, 0.003});
		setBIFValues(tmp, new Object[] {"Mild", "Senior", "Good"}, new double[] {0.97, 0.025, 0.003, 0.002});
		setBIFValues(tmp, new Object[] {"Mild", "Senior", "Excellent"}, new double[] {0.99, 0.007, 0.002, 0.001});


		setBIFValues(tmp, new Object[] {"Moderate", "Adolescent", "Poor"}, new double[] {0.5, 0.20, 0.20, 0.10});
		setBIFValues(tmp, new Object[] {"Moderate", "Adolescent", "Fair"}, new double[] {0.8, 0.15, 0.03, 0.02});
		setBIFValues(tmp, new Object[] {"Moderate", "Adolescent", "Good"}, new double[] {0.95, 0.02, 0.02, 0.01});
		setBIFValues(tmp, new Object[] {"Moderate", "Adolescent", "Excellent"}, new double[] {0.99, 0.007, 0.002, 0.001});
		setBIFValues(tmp, new Object[] {"Moderate", "Adult", "Poor"}, new double[] {0.5, 0.20, 0.20, 0.10});
		setBIFValues(tmp, new Object[] {"Moderate", "Adult", "Fair"}, new double[] {0.8, 0.15, 0.03, 0.02});
		setBIFValues(tmp, new Object[] {"Moderate", "Adult", "Good"}, new double[] {0.95, 0.02, 0.02, 0.01});
		setBIFValues(tmp, new Object[] {"Moderate", "Adult", "Excellent"}, new double[] {0.99, 0.007, 0.002, 0.001});
		setBIFValues(tmp, new Object[] {"Moderate", "Senior", "Poor"}, new double[] {0.3, 0.3, 0.2, 0.2});
		setBIFValues(tmp, new Object[] {"Moderate", "Senior", "Fair"}, new double[] {0.5, 0.2, 0.2, 0.1});
		setBIFValues(tmp, new Object[] {"Moderate", "Senior", "Good"}, new double[] {0.9, 0.07, 0.02, 0.01});
		setBIFValues(tmp, new Object[] {"Moderate", "Senior", "Excellent"}, new double[] {0.95, 0.03, 0.01, 0.01});


		setBIFValues(tmp, new Object[] {"Severe", "Adolescent", "Poor"}, new double[] {0.3, 0.3, 0.2, 0.2});
		setBIFValues(tmp, new Object[] {"Severe", "Adolescent", "Fair"}, new double[] {0.5, 0.2, 0.2, 0.1});
		setBIFValues(tmp, new Object[] {"Severe", "Adolescent", "Good"}, new double[] {0.9, 0.07, 0.02, 0.01});
		setBIFValues(tmp, new Object[] {"Severe", "Adolescent", "Excellent"}, new double[] {0.95, 0.03, 0.01, 0.01});
		setBIFValues(tmp, new Object[] {"Severe", "Adult", "Poor"}, new double[] {0.3, 0.3, 0.2, 0.2});
		setBIFValues(tmp, new Object[] {"Severe", "Adult", "Fair"}, new double[] {0.5, 0.2, 0.2, 0.1});
		setBIFValues(tmp, new Object[] {"Severe", "Adult", "Good"}, new double[] {0.9, 0.07, 0.02, 0.01});
		setBIFValues(tmp, new Object[] {"Severe", "Adult", "Excellent"}, new double[] {0.95, 0.03, 0.01, 0.01});
		setBIFValues(tmp, new Object[] {"Severe", "Senior", "Poor"}, new double[] {0.2, 0.2, 0.3, 0.3});
		setBIFValues(tmp, new Object[] {"Severe", "Senior", "Fair"}, new double[] {0.3, 0.3, 0.2, 0.2});
		setBIFValues(tmp, new Object[] {"Severe", "Senior", "Good"}, new double[] {0.6, 0.3, 0.07, 0.03});
		setBIFValues(tmp, new Object[] {"Severe", "Senior", "Excellent"}, new double[] {0.9, 0.05, 0.03, 0.02});


		// Cushioning takes 3 RuggedAuto x 2 Airbag = 6 rows of four.
		tmp = b.getNode("Cushioning");
		tmp.setParents(new Variable[] {b.getNode("RuggedAuto"), b.getNode("Airbag")});
		setBIFValues(tmp, new Object[] {"EggShell", "True"}, new double[] {0.5, 0.3, 0.2, 0});
		setBIFValues(tmp, new Object[] {"EggShell", "False"}, new double[] {0.7, 0.3, 0, 0});

		setBIFValues(tmp, new Object[] {"Football", "True"}, new double[] {0, 0.1, 0.6, 0.3});
		setBIFValues(tmp, new Object[] {"Football", "False"}, new double[] {0.1, 0.6, 0.3, 0});

		setBIFValues(tmp, new Object[] {"Tank", "True"}, new double[] {0, 0, 0.0, 1});
		setBIFValues(tmp, new Object[] {"Tank", "False"}, new double[] {0, 0, 0.7, 0.3});


		// Airbag takes ten rows. Every Current row is 1, 0, so each contains an exact zero.
		tmp = b.getNode("Airbag");
		tmp.setParents(new Variable[] {b.getNode("MakeModel"), b.getNode("VehicleYear")});
		setBIFValues(tmp, new Object[] {"SportsCar", "Current"}, new double[] {1, 0});
		setBIFValues(tmp, new Object[] {"SportsCar", "Older"}, new double[] {0.1, 0.9});

		setBIFValues(tmp, new Object[] {"Economy", "Current"}, new double[] {1, 0});
		setBIFValues(tmp, new Object[] {"Economy", "Older"}, new double[] {0.05, 0.95});

		setBIFValues(tmp, new Object[] {"FamilySedan", "Current"}, new double[] {1, 0});
		setBIFValues(tmp, new Object[] {"FamilySedan", "Older"}, new double[] {0.2, 0.8});

		setBIFValues(tmp, new Object[] {"Luxury", "Current"}, new double[] {1, 0});
		setBIFValues(tmp, new Object[] {"Luxury", "Older"}, new double[] {0.6, 0.4});

		setBIFValues(tmp, new Object[] {"SuperLuxury", "Current"}, new double[] {1, 0});
		setBIFValues(tmp, new Object[] {"SuperLuxury", "Older"}, new double[] {0.1, 0.9});


		// ILiCost has a single parent, Accident, and takes four rows.
		tmp = b.getNode("ILiCost");
		tmp.setParents(new Variable[] {b.getNode("Accident")});
		setBIFValues(tmp, new Object[] {"None"}, new double[] {1, 0, 0, 0});
		setBIFValues(tmp, new Object[] {"Mild"}, new double[] {0.999, 0.000998, 0.000001, 0.000001});
		setBIFValues(tmp, new Object[] {"Moderate"}, new double[] {0.9, 0.05, 0.03, 0.02});
		setBIFValues(tmp, new Object[] {"Severe"}, new double[] {0.8, 0.1, 0.06, 0.04});


		// DrivHist takes 3 DrivingSkill x 4 RiskAversion = 12 rows of three.
		tmp = b.getNode("DrivHist");
		tmp.setParents(new Variable[] {b.getNode("DrivingSkill"), b.getNode("RiskAversion")});
		setBIFValues(tmp, new Object[] {"SubStandard", "Psychopath"}, new double[] {0.001, 0.004, 0.995});
		setBIFValues(tmp, new Object[] {"SubStandard", "Adventurous"}, new double[] {0.002, 0.008, 0.99});
		setBIFValues(tmp, new Object[] {"SubStandard", "Normal"}, new double[] {0.03, 0.15, 0.82});
		setBIFValues(tmp, new Object[] {"SubStandard", "Cautious"}, new double[] {0.3, 0.3, 0.4});

		setBIFValues(tmp, new Object[] {"Normal", "Psychopath"}, new double[] {0.1, 0.3, 0.6});
		setBIFValues(tmp, new Object[] {"Normal", "Adventurous"}, new double[] {0.5, 0.3, 0.2});
		setBIFValues(tmp, new Object[] {"Normal", "Normal"}, new double[] {0.9, 0.07, 0.03});
		setBIFValues(tmp, new Object[] {"Normal", "Cautious"}, new double[] {0.95, 0.04, 0.01});

		setBIFValues(tmp, new Object[] {"Expert", "Psychopath"}, new double[] {0.3, 0.3, 0.4});
		setBIFValues(tmp, new Object[] {"Expert", "Adventurous"}, new double[] {0.6, 0.3, 0.1});
		setBIFValues(tmp, new Object[] {"Expert", "Normal"}, new double[] {0.99, 0.009999, 0.000001});
		setBIFValues(tmp, new Object[] {"Expert", "Cautious"}, new double[] {0.999998, 0.000001, 0.000001});

		return b;
	}



	/**
	 * The nodes here take the value strings "0", "1" and so on. Fourteen roots get full lists,
	 * while the multi-parent nodes get only some parent rows and rely on setNonNoisyTerms to fill
	 * the rest.
	 */
	public static BayesNet getCarpo()
	{
	    BayesNet b = new BayesNet();

	    // Registers 60 nodes. The value strings here must match those quoted in the setBIFValues
	    // calls below, and node names must match the getNode lookups.
	    b.addNode(new Variable("N5", new Object[]{"0", "1"}));
		b.addNode(new Variable("N9", new Object[]{"0", "1", "2"}));
		b.addNode(new Variable("N19", new Object[]{"0", "1"}));
		b.addNode(new Variable("N20", new Object[]{"0", "1", "2"}));
		b.addNode(new Variable("N27", new Object[]{"0", "1"}));
		b.addNode(new Variable("N29", new Object[]{"0", "1"}));
		b.addNode(new Variable("N34", new Object[]{"0", "1"}));
		b.addNode(new Variable("N38", new Object[]{"0", "1"}));
		b.addNode(new Variable("N26", new Object[]{"0", "1", "2"}));
		b.addNode(new Variable("N28", new Object[]{"0", "1", "2"}));
		b.addNode(new Variable("N40", new Object[]{"0", "1", "2"}));
		b.addNode(new Variable("N41", new Object[]{"0", "1", "2"}));
		b.addNode(new Variable("N57", new Object[]{"0", "1"}));
		b.addNode(new Variable("N42", new Object[]{"0", "1"}));
		b.addNode(new Variable("N63", new Object[]{"0", "1", "2"}));
		b.addNode(new Variable("N64", new Object[]{"0", "1", "2", "3"}));
		b.addNode(new Variable("N65", new Object[]{"0", "1", "2", "3"}));
		b.addNode(new Variable("N66", new Object[]{"0", "1", "2"}));
		b.addNode(new Variable("N67", new Object[]{"0", "1", "2", "3"}));
		b.addNode(new Variable("N68", new Object[]{"0", "1"}));
		b.addNode(new Variable("N33", new Object[]{"0", "1"}));
		b.addNode(new Variable("N35", new Object[]{"0", "1"}));
		b.addNode(new Variable("N37", new Object[]{"0", "1"}));
		b.addNode(new Variable("N39", new Object[]{"0", "1"}));
		b.addNode(new Variable("N43", new Object[]{"0", "1"}));
		b.addNode(new Variable("N44", new Object[]{"0", "1"}));
		b.addNode(new Variable("N69", new Object[]{"0", "1"}));
		b.addNode(new Variable("N70", new Object[]{"0", "1"}));
		b.addNode(new Variable("N71", new Object[]{"0", "1"}));
		b.addNode(new Variable("N73", new Object[]{"0", "1"}));
		b.addNode(new Variable("N51", new Object[]{"0", "1"}));
		b.addNode(new Variable("N52", new Object[]{"0", "1"}));
		b.addNode(new Variable("N88", new Object[]{"0", "1"}));
		b.addNode(new Variable("N89", new Object[]{"0", "1"}));
		b.addNode(new Variable("N90", new Object[]{"0", "1"}));
		b.addNode(new Variable("N91", new Object[]{"0", "1"}));
		b.addNode(new Variable("N59", new Object[]{"0", "1"}));
		b.addNode(new Variable("N141", new Object[]{"0", "1"}));
		b.addNode(new Variable("N143", new Object[]{"0", "1"}));
		b.addNode(new Variable("N146", new Object[]{"0", "1"}));
		b.addNode(new Variable("N147", new Object[]{"0", "1"}));
		b.addNode(new Variable("N150", new Object[]{"0", "1"}));
		b.addNode(new Variable("N152", new Object[]{"0", "1"}));
		b.addNode(new Variable("N153", new Object[]{"0", "1"}));
		b.addNode(new Variable("N187", new Object[]{"0", "1"}));
		b.addNode(new Variable("N81", new Object[]{"0", "1"}));
		b.addNode(new Variable("N84", new Object[]{"0", "1"}));
		b.addNode(new Variable("N113", new Object[]{"0", "1"}));
		b.addNode(new Variable("N114", new Object[]{"0", "1"}));
		b.addNode(new Variable("N115", new Object[]{"0", "1"}));
		b.addNode(new Variable("N116", new Object[]{"0", "1"}));
		b.addNode(new Variable("N118", new Object[]{"0", "1"}));
		b.addNode(new Variable("N119", new Object[]{"0", "1"}));
		b.addNode(new Variable("N120", new Object[]{"0", "1"}));
		b.addNode(new Variable("N121", new Object[]{"0", "1"}));
		b.addNode(new Variable("N122", new Object[]{"0", "1"}));
		b.addNode(new Variable("N100", new Object[]{"0", "1"}));
		b.addNode(new Variable("N104", new Object[]{"0", "1"}));
		b.addNode(new Variable("N108", new Object[]{"0", "1"}));
		b.addNode(new Variable("N112", new Object[]{"0", "1"}));



       // ------setting probabilites (prior ones first, conditional afterwards)---------
        Variable tmp = b.getNode("N19");
		// For a root, setRevTableValues writes the two numbers straight into the node's two cells;
		// here they sum to about one, 0.9750000238 + 0.02500000037.
		setRevTableValues(tmp,
		    	 new double[] {0.9750000238, 0.02500000037});

		tmp = b.getNode("N27");
		setRevTableValues(tmp,
		    	 new double[] {0.9499999881, 0.05000000075});

		tmp = b.getNode("N29");
		setRevTableValues(tmp,
		    	 new double[] {0.6499999762, 0.3499999940});

		tmp = b.getNode("N34");
		setRevTableValues(tmp,
		    	 new double[] {0.9900000095, 0.009999999776});

		tmp = b.getNode("N69");
		setRevTableValues(tmp,
		    	 new double[] {0.9700000286, 0.02999999933});

		tmp = b.getNode("N70");
		setRevTableValues(tmp,
		    	 new double[] {0.9900000095, 0.009999999776});

		tmp = b.getNode("N71");
		setRevTableValues(tmp,
		    	 new double[] {0.9980000257, 0.002000000095});

		tmp = b.getNode("N73");
		setRevTableValues(tmp,
		    	 new double[] {0.9980000257, 0.002000000095});

		tmp = b.getNode("N143");
		setRevTableValues(tmp,
		    	 new double[] {0.8999999762, 0.1000000015});

		tmp = b.getNode("N146");
		setRevTableValues(tmp,
		    	 new double[] {0.9700000286, 0.02999999933});

		tmp = b.getNode("N147");
		setRevTableValues(tmp,
		    	 new double[] {0.9900000095, 0.009999999776});

		tmp = b.getNode("N150");
		setRevTableValues(tmp,
		    	 new double[] {0.3000000119, 0.6999999881});

		tmp = b.getNode("N152");
		setRevTableValues(tmp,
		    	 new double[] {0.9900000095, 0.009999999776});

		tmp = b.getNode("N153");
		setRevTableValues(tmp,
		    	 new double[] {0.9990000129, 0.001000000047});


		// N5 shows the pattern used by the multi-parent nodes below. Rows are given only for the
		// all-"0" parent combination and for each combination with exactly one parent at "1", and
		// setNonNoisyTerms computes the rest. For N5 that leaves only the ("1","1") row.
		tmp = b.getNode("N5");
		tmp.setParents(
			new Variable[] {b.getNode("N143"), b.getNode("N187")});
		setBIFValues(tmp, new Object[] {"0", "0"}, new double[] {0.25, 0.75});
		setBIFValues(tmp, new Object[] {"1", "0"}, new double[] {0.5, 0.5});
		setBIFValues(tmp, new Object[] {"0", "1"}, new double[] {0.5, 0.5});
		// Fills the ("1","1") row. Value 0 gets the base 0.25 times one factor per parent, 0.25 x
		// (1 - 0.5) x (1 - 0.5) = 0.0625, and the last value gets 1 - 0.0625 = 0.9375.
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N9");
		tmp.setParents(
			new Variable[] {b.getNode("N5"), b.getNode("N19"), b.getNode("N69")});
		// N9 is three-valued with three binary parents, and 4 of its 8 parent rows are given.
		// setNonNoisyTerms computes values 0 and 1 of the other four rows as products and value 2
		// as the remainder.
		setBIFValues(tmp, new Object[] {"0", "0", "0"}, new double[] {0.8999999762, 0.05000000075, 0.05000000075});
		setBIFValues(tmp, new Object[] {"1", "0", "0"}, new double[] {0.1000000015, 0.8000000119, 0.1000000015});
		setBIFValues(tmp, new Object[] {"0", "1", "0"}, new double[] {0.05000000075, 0.1000000015, 0.8500000238});
		setBIFValues(tmp, new Object[] {"0", "0", "1"}, new double[] {0.1000000015, 0.8000000119, 0.1000000015});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N20");
		tmp.setParents(
			new Variable[] {b.getNode("N27"), b.getNode("N29"), b.getNode("N51"), b.getNode("N69")});
		// N20's four binary parents give 16 rows. The five given are the all-zero row and one row
		// per parent, which leaves eleven rows to setNonNoisyTerms.
		setBIFValues(tmp, new Object[] {"0", "0", "0", "0"}, new double[] {0.9800000191, 0.009999999776, 0.009999999776});
		setBIFValues(tmp, new Object[] {"1", "0", "0", "0"}, new double[] {0.05000000075, 0.8500000238, 0.1000000015});
		setBIFValues(tmp, new Object[] {"0", "1", "0", "0"}, new double[] {0.05000000075, 0.150000006, 0.8000000119});
		setBIFValues(tmp, new Object[] {"0", "0", "1", "0"}, new double[] {0.1299999952, 0.01999999955, 0.8500000238});
		setBIFValues(tmp, new Object[] {"0", "0", "0", "1"}, new double[] {0.1899999976, 0.009999999776, 0.8000000119});
		setNonNoisyTerms(tmp);


		// With one binary parent both rows are given, so setNonNoisyTerms finds no -1 cell and
		// leaves the table as it is. The same holds for every one-parent node in this method.
		tmp = b.getNode("N38");
		tmp.setParents(
			new Variable[] {b.getNode("N34")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9900000095, 0.009999999776});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.25, 0.75});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N26");
		tmp.setParents(
			new Variable[] {b.getNode("N19")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.7799999714, 0.200000003, 0.01999999955});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.5, 0.25, 0.25});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N28");
		tmp.setParents(
			new Variable[] {b.getNode("N29")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.7799999714, 0.200000003, 0.01999999955});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.400000006, 0.400000006, 0.200000003});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N40");
		tmp.setParents(
			new Variable[] {b.getNode("N5"), b.getNode("N19")});
		setBIFValues(tmp, new Object[] {"0", "0"}, new double[] {0.9499999881, 0.02500000037, 0.02500000037});
		setBIFValues(tmp, new Object[] {"1", "0"}, new double[] {0.1000000015, 0.6999999881, 0.200000003});
		setBIFValues(tmp, new Object[] {"0", "1"}, new double[] {0.02999999933, 0.01999999955, 0.9499999881});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N41");
		tmp.setParents(
			new Variable[] {b.getNode("N27"), b.getNode("N29")});
		setBIFValues(tmp, new Object[] {"0", "0"}, new double[] {0.9800000191, 0.009999999776, 0.009999999776});
		setBIFValues(tmp, new Object[] {"1", "0"}, new double[] {0.05000000075, 0.8500000238, 0.1000000015});
		setBIFValues(tmp, new Object[] {"0", "1"}, new double[] {0.05000000075, 0.150000006, 0.8000000119});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N57");
		tmp.setParents(
			new Variable[] {b.getNode("N34")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.05000000075, 0.9499999881});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.9499999881, 0.05000000075});
		setNonNoisyTerms(tmp);

		// N42 has five binary parents, so it has 32 rows, six of them given; setNonNoisyTerms
		// fills the other 26.
		tmp = b.getNode("N42");
		tmp.setParents(
			new Variable[] {b.getNode("N5"), b.getNode("N19"), b.getNode("N27"), b.getNode("N29"), b.getNode("N51")});

		setBIFValues(tmp, new Object[] {"0", "0", "0", "0", "0"}, new double[] {0.9499999881, 0.05000000075});
		setBIFValues(tmp, new Object[] {"1", "0", "0", "0", "0"}, new double[] {0.400000006, 0.6000000238});
		setBIFValues(tmp, new Object[] {"0", "1", "0", "0", "0"}, new double[] {0.25, 0.75});
		setBIFValues(tmp, new Object[] {"0", "0", "1", "0", "0"}, new double[] {0.200000003, 0.8000000119});
		setBIFValues(tmp, new Object[] {"0", "0", "0", "1", "0"}, new double[] {0.400000006, 0.6000000238});
		setBIFValues(tmp, new Object[] {"0", "0", "0", "0", "1"}, new double[] {0.3000000119, 0.6999999881});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N63");
		tmp.setParents(
			new Variable[] {b.getNode("N5"), b.getNode("N19"), b.getNode("N51"), b.getNode("N69")});
		setBIFValues(tmp, new Object[] {"0", "0", "0", "0"}, new double[] {0.9700000286, 0.01999999955, 0.009999999776});
		setBIFValues(tmp, new Object[] {"1", "0", "0", "0"}, new double[] {0.8500000238, 0.1000000015, 0.05000000075});
		setBIFValues(tmp, new Object[] {"0", "1", "0", "0"}, new double[] {0.8500000238, 0.1000000015, 0.05000000075});
		setBIFValues(tmp, new Object[] {"0", "0", "1", "0"}, new double[] {0.6000000238, 0.3000000119, 0.1000000015});
		setBIFValues(tmp, new Object[] {"0", "0", "0", "1"}, new double[] {0.9300000072, 0.05000000075, 0.01999999955});
		setNonNoisyTerms(tmp);

		// N64 lists N29 before N27, the reverse of N41 and N20. The quoted strings follow this
		// node's own order, so {"1","0"} means N29 at "1".
		tmp = b.getNode("N64");
		tmp.setParents(
			new Variable[] {b.getNode("N29"), b.getNode("N27")});
		setBIFValues(tmp, new Object[] {"0", "0"}, new double[] {0.9789999723, 0.009999999776, 0.009999999776, 0.001000000047});
		setBIFValues(tmp, new Object[] {"1", "0"}, new double[] {0.3000000119, 0.200000003, 0.400000006, 0.1000000015});
		// A given row can hold an exact zero, like the third value here. It stays zero in getCarpo
		// and is raised to 1e-6 in getCarpoForGibbs.
		setBIFValues(tmp, new Object[] {"0", "1"}, new double[] {0.4499999881, 0.5, 0.0, 0.05000000075});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N65");
		tmp.setParents(
			new Variable[] {b.getNode("N5"), b.getNode("N19")});
		setBIFValues(tmp, new Object[] {"0", "0"}, new double[] {0.9700000286, 0.009999999776, 0.009999999776, 0.009999999776});
		setBIFValues(tmp, new Object[] {"1", "0"}, new double[] {0.400000006, 0.5, 0.05000000075, 0.05000000075});
		setBIFValues(tmp, new Object[] {"0", "1"}, new double[] {0.4499999881, 0.0, 0.5, 0.05000000075});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N66");
		tmp.setParents(
			new Variable[] {b.getNode("N19"), b.getNode("N29"), b.getNode("N69")});
		setBIFValues(tmp, new Object[] {"0", "0", "0"}, new double[] {0.9800000191, 0.009999999776, 0.009999999776});
		setBIFValues(tmp, new Object[] {"1", "0", "0"}, new double[] {0.398999989, 0.001000000047, 0.6000000238});
		setBIFValues(tmp, new Object[] {"0", "1", "0"}, new double[] {0.9800000191, 0.01999999955, 0.0});
		setBIFValues(tmp, new Object[] {"0", "0", "1"}, new double[] {0.75, 0.05000000075, 0.200000003});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N67");
		tmp.setParents(
			new Variable[] {b.getNode("N27"), b.getNode("N29"), b.getNode("N51"), b.getNode("N69")});
		setBIFValues(tmp, new Object[] {"0", "0", "0", "0"}, new double[] {0.9800000191, 0.009999999776, 0.009999999776, 0.0});
		setBIFValues(tmp, new Object[] {"1", "0", "0", "0"}, new double[] {0.200000003, 0.6000000238, 0.1000000015, 0.1000000015});
		setBIFValues(tmp, new Object[] {"0", "1", "0", "0"}, new double[] {0.25, 0.6000000238, 0.1000000015, 0.05000000075});
		setBIFValues(tmp, new Object[] {"0", "0", "1", "0"}, new double[] {0.5, 0.400000006, 0.1000000015, 0.0});
		setBIFValues(tmp, new Object[] {"0", "0", "0", "1"}, new double[] {0.75, 0.200000003, 0.05000000075, 0.0});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N68");
		tmp.setParents(
			new Variable[] {b.getNode("N34")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9800000191, 0.01999999955});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.3000000119, 0.6999999881});
		setNonNoisyTerms(tmp);


		tmp = b.getNode("N33");
		tmp.setParents(
			new Variable[] {b.getNode("N5")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9900000095, 0.009999999776});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.1000000015, 0.8999999762});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N35");
		tmp.setParents(
			new Variable[] {b.getNode("N5")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9499999881, 0.05000000075});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.200000003, 0.8000000119});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N37");
		tmp.setParents(
			new Variable[] {b.getNode("N27")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9499999881, 0.05000000075});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.3000000119, 0.6999999881});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N39");
		tmp.setParents(
			new Variable[] {b.getNode("N19")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9499999881, 0.05000000075});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.3000000119, 0.6999999881});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N43");
		tmp.setParents(
			new Variable[] {b.getNode("N29")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9800000191, 0.01999999955});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.3000000119, 0.6999999881});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N44");
		tmp.setParents(
			new Variable[] {b.getNode("N34")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9800000191, 0.01999999955});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.150000006, 0.8500000238});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N51");
		tmp.setParents(
			new Variable[] {b.getNode("N70"), b.getNode("N73")});
		setBIFValues(tmp, new Object[] {"0", "0"}, new double[] {0.9800000191, 0.01999999955});
		setBIFValues(tmp, new Object[] {"1", "0"}, new double[] {0.05000000075, 0.9499999881});
		setBIFValues(tmp, new Object[] {"0", "1"}, new double[] {0.200000003, 0.8000000119});
		setNonNoisyTerms(tmp);


		tmp = b.getNode("N52");
		tmp.setParents(
			new Variable[] {b.getNode("N51")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9800000191, 0.01999999955});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.5, 0.5});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N88");
		tmp.setParents(
			new Variable[] {b.getNode("N70")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9800000191, 0.01999999955});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.200000003, 0.8000000119});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N89");
		tmp.setParents(
			new Variable[] {b.getNode("N69")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9800000191, 0.01999999955});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.150000006, 0.8500000238});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N90");
		tmp.setParents(
			new Variable[] {b.getNode("N69")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.5, 0.5});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.200000003, 0.8000000119});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N91");
		tmp.setParents(
			new Variable[] {b.getNode("N69")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9499999881, 0.05000000075});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.25, 0.75});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N59");
		tmp.setParents(
			new Variable[] {b.getNode("N69"), b.getNode("N71")});
		setBIFValues(tmp, new Object[] {"0", "0"}, new double[] {0.9800000191, 0.01999999955});
		setBIFValues(tmp, new Object[] {"1", "0"}, new double[] {0.400000006, 0.6000000238});
		setBIFValues(tmp, new Object[] {"0", "1"}, new double[] {0.150000006, 0.8500000238});
		setNonNoisyTerms(tmp);

		// All five single-parent rows are 0.5, 0.5, so a computed value-0 cell is 0.95 times 0.5
		// for each parent at "1" and 0.05 for each parent at "0". The all-"1" row gives 0.95 x
		// 0.5^5 = 0.0296875 and leaves 0.9703125 for value 1.
		tmp = b.getNode("N141");
		tmp.setParents(
			new Variable[] {b.getNode("N152"), b.getNode("N143"), b.getNode("N147"), b.getNode("N146"), b.getNode("N153") });
		setBIFValues(tmp, new Object[] {"0", "0", "0", "0", "0"}, new double[] {0.9499999881, 0.05000000075});
		setBIFValues(tmp, new Object[] {"1", "0", "0", "0", "0"}, new double[] {0.5, 0.5});
		setBIFValues(tmp, new Object[] {"0", "1", "0", "0", "0"}, new double[] {0.5, 0.5});
		setBIFValues(tmp, new Object[] {"0", "0", "1", "0", "0"}, new double[] {0.5, 0.5});
		setBIFValues(tmp, new Object[] {"0", "0", "0", "1", "0"}, new double[] {0.5, 0.5});
		setBIFValues(tmp, new Object[] {"0", "0", "0", "0", "1"}, new double[] {0.5, 0.5});
		setNonNoisyTerms(tmp);


		tmp = b.getNode("N187");
		tmp.setParents(
			new Variable[] {b.getNode("N150")});
		// N187's row for N150 at "0" is the deterministic 1, 0.
		setBIFValues(tmp, new Object[] {"0"}, new double[] {1, 0});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.9499999881, 0.05000000075});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N81");
		tmp.setParents(
			new Variable[] {b.getNode("N141")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9900000095, 0.009999999776});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.009999999776, 0.9900000095});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N84");
		tmp.setParents(
			new Variable[] {b.getNode("N141")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9900000095, 0.009999999776});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.009999999776, 0.9900000095});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N113");
		tmp.setParents(
			new Variable[] {b.getNode("N141")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9499999881, 0.05000000075});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.1000000015, 0.8999999762});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N114");
		tmp.setParents(
			new Variable[] {b.getNode("N69")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.8000000119, 0.200000003});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.150000006, 0.8500000238});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N115");
		tmp.setParents(
			new Variable[] {b.getNode("N51")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.75, 0.25});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.1000000015, 0.8999999762});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N116");
		tmp.setParents(
			new Variable[] {b.getNode("N71")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.8999999762, 0.1000000015});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.05000000075, 0.9499999881});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N118");
		tmp.setParents(
			new Variable[] {b.getNode("N5")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.8000000119, 0.200000003});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.02999999933, 0.9700000286});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N119");
		tmp.setParents(
			new Variable[] {b.getNode("N19")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.8500000238, 0.150000006});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.05000000075, 0.9499999881});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N120");
		tmp.setParents(
			new Variable[] {b.getNode("N27")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.8999999762, 0.1000000015});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.05000000075, 0.9499999881});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N121");
		tmp.setParents(
			new Variable[] {b.getNode("N29")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.8500000238, 0.150000006});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.05000000075, 0.9499999881});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N122");
		tmp.setParents(
			new Variable[] {b.getNode("N34")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.75, 0.25});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.1000000015, 0.8999999762});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N100");
		tmp.setParents(
			new Variable[] {b.getNode("N69")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.5, 0.5});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.200000003, 0.8000000119});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N104");
		tmp.setParents(
			new Variable[] {b.getNode("N70")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9499999881, 0.05000000075});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.25, 0.75});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N108");
		tmp.setParents(
			new Variable[] {b.getNode("N69")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.8999999762, 0.1000000015});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.02999999933, 0.9700000286});
		setNonNoisyTerms(tmp);

		tmp = b.getNode("N112");
		tmp.setParents(
			new Variable[] {b.getNode("N73")});
		setBIFValues(tmp, new Object[] {"0"}, new double[] {0.9900000095, 0.009999999776});
		setBIFValues(tmp, new Object[] {"1"}, new double[] {0.009999999776, 0.9900000095});
		setNonNoisyTerms(tmp);

		return b;
	}


	/*
	 * convinience functions to put in reverse values for nodes as needed
	 */
	private static void setRevTableValues(Variable variable, double[] inTableValues)
	{
	    // Reads the node's own table. Its variable list holds the node first and then its parents
	    // in setParents order, which setBIFValues relies on too.
	    ProbTable varPT = variable.getProbTable();
	    // Builds the variable list back to front: for a table over [X, P1, P2], revVar is [P2, P1,
	    // X], so the node moves to the end.
	    Variable[] revVar = new Variable[varPT.variables.length];
		for (int i = 0; i < varPT.variables.length; i++)
	        revVar[i] = varPT.variables[varPT.variables.length - i - 1];

		ProbTable revTable = new ProbTable(revVar);
	    // A scratch table over the reversed list takes the flat numbers through setTableValues
	    // with an empty map. List positions therefore map to cells as setTableValues lays them out
	    // for the reversed order.
	    revTable.setTableValues(new HashMap(), inTableValues);

	    // Each entry from the iterator maps Variable to a value index. Lookups go by variable and
	    // not by position, so the same map names the same cell in both tables, and the loop copies
	    // each cell it yields across.
	    Iterator it = varPT.getVariablesIterator();
	    while (it.hasNext())
	    {
	    	HashMap entry = (HashMap) it.next();
	        double val = revTable.getProb(entry);
	        varPT.setProb(entry, val);
	    }
	}

	/*
	 * sets the probabilities of all values of variable given the parent
	 * values varGivenValues, in the order of the parents
	 */
	private static void setBIFValues(
		Variable variable,
		Object[] varGivenValues,
		double[] inTableValues)
	{
		// A length mismatch is only reported on standard error. The method carries on and writes
		// as many cells as the array holds.
		if (inTableValues.length != variable.getNumValues())
			System.err.println("inTableValues.length != tmp.getNumValues()");

		// Index array for setProb: slot 0 holds the node's own value, and slots 1 onward hold one
		// parent each, matching the table's variable order.
		int[] varValues = new int[varGivenValues.length + 1];
		for (int i = 0; i < varGivenValues.length; i++)
		{
			// getVariable(i + 1) is the i-th parent, so varGivenValues must follow the setParents
			// order, and each name is turned into an index by that parent's getValNdx. For
			// GoodStudent, "Prole" is looked up in SocioEcon and "Adolescent" in Age.
			varValues[i + 1] = variable.getProbTable().getVariable(i + 1).getValNdx(
				varGivenValues[i]);
		}
		// The parent slots stay fixed while slot 0 runs through the node's values, so one call
		// writes a whole row. With three values, the cells [0,..], [1,..] and [2,..] get the three
		// numbers in order.
		for (int i = 0; i < inTableValues.length; i++)
		{
			varValues[0] = i;
			variable.getProbTable().setProb(varValues, inTableValues[i]);
		}
	}


	/**
	 * Fills cells that read -1 by combining two other cells, then rewrites the last node value of
	 * every parent row as one minus the others. It prints the N64 table to standard error before
	 * and after that pass. setNonNoisyTerms below works differently: it builds each cell from a
	 * product over all parents.
	 */
	private static void setNonNoisyTerms_old(Variable variable)
	{
	    ProbTable curPT = variable.getProbTable();
		for (Iterator it = curPT.getVariablesIterator(); it.hasNext(); )
		{
		    HashMap entry = (HashMap) it.next();
			// The node's own value in this cell, reused when building the single-parent cell
			// below.
			Integer entryVarVal = (Integer)entry.get(variable);
			double val = curPT.getProb(entry);
			if(val == -1)
			{
                //combine with absent cause instead of col noisy
                //first look for a parent with a non-zero value
			    Iterator entryIt = entry.entrySet().iterator();
			    Variable cellVar = null;
			    int cellVal = 0;
			    // Scans the cell for a variable other than the node with a non-zero value and
			    // stops at the first one found. The map's iteration order decides which parent is
			    // chosen when several qualify, and if none qualifies, cellVar is left at the last
			    // variable visited.
			    while(entryIt.hasNext())
			    {
			        Map.Entry iMECell = (Map.Entry)entryIt.next();
			        cellVal = ((Integer)iMECell.getValue()).intValue();
			        cellVar = (Variable)iMECell.getKey();
			        if((cellVal != 0)&&(cellVar != variable))
			            break;
			    }

			    //the entry with only cellVar set
			    HashMap otherEntry1 = new HashMap();
			    // Starts from every table variable at 0, then sets only the chosen parent and the
			    // node's value, giving the row where that parent alone is non-zero.
			    for(int i=0; i < curPT.getNumVariables(); i++)
			        otherEntry1.put(curPT.getVariable(i), new Integer(0));

			    otherEntry1.put(cellVar,new Integer(cellVal));
			    otherEntry1.put(variable, entryVarVal);

			    //now the val with no cause
			    HashMap otherEntry2 = (HashMap)entry.clone();
			    // Works on a copy of the cell, so entry itself still names the cell to be written.
			    otherEntry2.put(cellVar, new Integer(0));
			    // Combines the two cells as 1 - (1 - p1)(1 - p2). With p1 = 0.5 and p2 = 0.25, val
			    // = 1 - 0.5 x 0.75 = 0.625.
			    val = 1 - (1-curPT.getProb(otherEntry1)) * (1-curPT.getProb(otherEntry2));
			    curPT.setProb(entry, val);
			}
		}
		// Prints the N64 table before the last-value pass.
		if(variable.name.equals("N64"))
		{
			System.err.println(variable);
			for (Iterator it = variable.getProbTable().getVariablesIterator();
				it.hasNext(); )
			{
				HashMap entry = (HashMap)it.next();
				System.err.println(entry + ": " + curPT.getProb(entry));
			}
		}

		// A table over the parents alone yields one map per parent row without the node, which the
		// loop then adds.
		ProbTable fakePT = new ProbTable(variable.getParents());
		for (Iterator it = fakePT.getVariablesIterator(); it.hasNext(); )
		{
		    HashMap entry = (HashMap) it.next();

		    //the last value gets whatever is left over from the others
		    double sum = 0;
			// Sums values 0 to n-2 and writes the remainder into value n-1, for given rows too. A
			// row 0.3, 0.2, 0.4, 0.1 keeps 0.1 in its last cell, as 1 - 0.9.
			for (int i = 0; i < variable.getNumValues()-1; i++)
			{
				entry.put(variable, new Integer(i));
				sum += curPT.getProb(entry);
			}

			entry.put(variable, new Integer(variable.getNumValues() - 1));
			curPT.setProb(entry, 1-sum);
		}

		if(variable.name.equals("N64"))
		{
			System.err.println(variable);
			for (Iterator it = variable.getProbTable().getVariablesIterator();
				it.hasNext(); )
			{
				HashMap entry = (HashMap)it.next();
				System.err.println(entry + ": " + curPT.getProb(entry));
			}
			return;
		}
	}


	/**
	 * Assumes that all values except possible the absent cause have been
	 * initialized.
	 *
	 * Always assume a cause with an absent value (i.e. value where E value
	 * does not change the probability of the class value).
	 *
	 * Don't know how this will do with another noisy node as a cause for variable
	 */
	private static void setNonNoisyTerms(Variable variable)
	{
	    ProbTable curPT = variable.getProbTable();
	    Iterator it = null;
	    // A table over the parents alone serves only to list the parent rows. Its entries lack the
	    // node, which the loops add before reading curPT.
	    ProbTable fakePT = new ProbTable(variable.getParents());

        //set the terms for a given class value
		for (int i = 0; i < variable.getNumValues()-1; i++)
		{
		    //each term corresponds to the one with the variable
		    //value set to something other than one assigned later
		    it = fakePT.getVariablesIterator();
		    // Walks every parent row for class value i. The outer loop stops before the last
		    // value, which is filled afterwards as a remainder.
		    while (it.hasNext())
		    {

			    HashMap curEntry = (HashMap) it.next();
			    curEntry.put(variable, new Integer(i));
			    // Only cells still at -1 are computed; rows given through setBIFValues are kept as
			    // they are.
			    if(curPT.getProb(curEntry) != -1)
			        continue;


	            // Starts from the cell with every parent at 0 and the node at i, the base
	            // probability that each computed cell is scaled from.
	            HashMap termEntry = getLeakTerm(curPT);
                termEntry.put(variable, new Integer(i));

			    double val = curPT.getProb(termEntry);
			    //strip off variable value
			    curEntry.remove(variable);
			    // One factor per parent in the row, including parents at 0. A parent at a non-zero
			    // value contributes 1 minus the probability of i with only that parent changed
			    // from the base row, and a parent at 0 contributes 1 minus the base probability
			    // itself. Each pass takes a fresh leak map, so no earlier parent's value carries
			    // over.
			    for(Iterator varIt = curEntry.keySet().iterator();
			        varIt.hasNext(); )
			    {
			        Variable parent = (Variable)varIt.next();
			        //now cross all parents except for variable and cur parent
			        termEntry = getLeakTerm(curPT);
			        termEntry.put(variable, new Integer(i));
			        //string cur parents value
			        termEntry.put(parent, curEntry.get(parent));
			        // For N9 with N5 at "1", N19 at "1" and N69 at "0", value 0 gets 0.9 x (1 -
			        // 0.1) x (1 - 0.05) x (1 - 0.9) = 0.07695.
			        val *= 1 - curPT.getProb(termEntry);
			    }

			    //put class value back in
			    curEntry.put(variable, new Integer(i));
			    // The node's value was removed so the loop saw only parents. It is put back so
			    // setProb addresses the full cell.
			    curPT.setProb(curEntry, val);
	    	}
		}

		//is an absent term value for all given parent values
		int i = variable.getNumValues()-1;
		// Fills the last value of each parent row, but only where it is still -1, as 1 minus the
		// values 0 to n-2 just written. For N5's ("1","1") row that gives 1 - 0.0625 = 0.9375.
		for(it = fakePT.getVariablesIterator(); it.hasNext();)
		{
		    HashMap curEntry = (HashMap)it.next();
		    curEntry.put(variable, new Integer(i));
			if(curPT.getProb(curEntry) != -1)
			    continue;

			double val = 1;
			for(int j=0; j < variable.getNumValues()-1; j++)
			{
			    curEntry.put(variable, new Integer(j));
			    val -= curPT.getProb(curEntry);
			}
			curEntry.put(variable, new Integer(i));
			curPT.setProb(curEntry, val);
		}
	}

    /**
     * Gets the term with all variables of the table set to 0.
     */
    private static HashMap getLeakTerm(ProbTable curPT)
    {
        // Returns a new map on every call, because callers change its entries straight away;
        // sharing one map would carry a parent's value into the next term.
        HashMap retVal = new HashMap();
	    for(int j=0; j < curPT.getVariables().length; j++)
	        retVal.put(curPT.getVariable(j), new Integer(0));

	    return retVal;

    }

    /**
     * Replaces each exact 0 in every node's table with 1e-6 and rescales that parent row so it
     * sums to one. The given net is changed in place and the same object is returned.
     */
    public static BayesNet removeZeros(BayesNet bn)
    {
    	Iterator nodeIt = bn.getNodes().iterator();
    	double err = 0;
    	ProbTable fpt = null;
    	Iterator fptIt = null;
    	// Value written in place of each zero cell.
    	double ep = .000001;
    	boolean needsRenormalization = false;
    	while(nodeIt.hasNext())
    	{
    		Variable node = (Variable)nodeIt.next();
    		// Lists the node's parent rows; each entry gets the node added before its table is
    		// read.
    		fpt = new ProbTable(node.getParents());
    		fptIt = fpt.getVariablesIterator();
    		while(fptIt.hasNext())
    		{
    			HashMap entry = (HashMap)fptIt.next();
    			// Reset for each row, so only rows that contained a zero are rescaled.
    			needsRenormalization = false;
    			for(int i=0; i < node.getNumValues(); i++)
    			{
    				entry.put(node, new Integer(i));
    				// The comparison is exact, so a small non-zero cell such as 0.000001 is left
    				// as it is.
    				if(node.getProbTable().getProb(entry) == 0)
    				{
    					node.getProbTable().setProb(entry, ep);
    					needsRenormalization = true;
    				}
    			}
    			if(needsRenormalization != true)
    				continue;
    			// Rescales the row. Airbag's row 1, 0 becomes 1, 0.000001 with sum 1.000001, then
    			// about 0.999999 and 0.000000999999 after division.
    			double sum = 0;
    			for(int i=0; i < node.getNumValues(); i++)
    			{
    				entry.put(node, new Integer(i));
    				sum += node.getProbTable().getProb(entry);
    			}
    			for(int i=0; i < node.getNumValues(); i++)
    			{
    				entry.put(node, new Integer(i));
    				double currVal = node.getProbTable().getProb(entry);
    				node.getProbTable().setProb(entry, currVal / sum);
    			}
    		}
    	}
    	return bn;
    }

}
