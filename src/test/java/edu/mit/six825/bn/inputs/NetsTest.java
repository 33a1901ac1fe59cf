/*
 * checks Nets.convertOldToNew, which turns a techniques.BN net into the new model. A two-node
 * weather net built with the older API must give the same posterior for Weather given Wet true
 * from both enumeration solvers. The larger sample nets must keep their node counts.
 */
package edu.mit.six825.bn.inputs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import edu.mit.six825.bn.bayesnet.BayesNet;
import edu.mit.six825.bn.bayesnet.EnumerationSolver;
import edu.mit.six825.bn.functiontable.Assignment;
import edu.mit.six825.bn.functiontable.ComparableBoolean;
import edu.mit.six825.bn.functiontable.Function;
import edu.mit.six825.bn.functiontable.FunctionVariableSet;
import java.util.HashMap;
import org.junit.jupiter.api.Test;
import techniques.BN.Variable;

class NetsTest {

    @Test
    void convertedNetAnswersLikeTheOlderSolver() {
        techniques.BN.BayesNet old = new techniques.BN.BayesNet();
        // Weather names its three values; Wet takes the default, which the evidence treats as
        // boolean.
        Variable weather = new Variable("Weather", new Object[] { "sun", "rain", "snow" });
        Variable wet = new Variable("Wet");
        old.addNode(weather);
        old.addNode(wet);
        // the prior for sun, rain, snow; the map is empty because Weather has no parents.
        weather.getProbTable().setTableValues(new HashMap(), new double[] { 0.6, 0.3, 0.1 });
        wet.setParent(weather);
        // P(Wet=true) for sun, rain, snow. The joint with Wet true is 0.06, 0.24, 0.05, out of
        // 0.35, so the posterior is about 0.171, 0.686, 0.143.
        wet.setTrueProb(new double[] { 0.1, 0.8, 0.5 });

        HashMap evidence = new HashMap();
        evidence.put(wet, Boolean.TRUE);
        techniques.BN.solver.EnumerationSolver oldSolver = new techniques.BN.solver.EnumerationSolver(old);
        oldSolver.setEvidenceGivenVal(evidence);
        // expected is indexed by Weather's value index.
        double[] expected = oldSolver.getProb(weather);

        BayesNet bn = Nets.convertOldToNew(old);
        EnumerationSolver solver = new EnumerationSolver(bn);
        solver.setEvidence(new Assignment(new FunctionVariableSet(bn.nodes.getNode("Wet").var),
                new Comparable[] { ComparableBoolean.TRUE }));
        Function f = solver.query(bn.nodes.getNode("Weather"));
        for (int i = 0; i < 3; i++) {
            // getGivenValue(i) is the old variable's i-th value, used as the new variable's value,
            // so both answers line up by index.
            Assignment a = new Assignment(f.variables, new Comparable[] { (Comparable) weather.getGivenValue(i) });
            assertEquals(expected[i], f.evaluate(a), 1e-9);
        }
    }

    @Test
    void convertsTheLargerSampleNets() {
        // the converted nets must have 27, 60 and 37 nodes.
        assertEquals(27, Nets.getInsurance().nodes.size());
        assertEquals(60, Nets.getCarpo().nodes.size());
        assertEquals(37, Nets.convertOldToNew(techniques.BN.Nets.getAlarm()).nodes.size());
    }
}
