/*
 * checks the older enumeration solver. It gives the burglary answer the new model's test expects,
 * and it refuses evidence holding a value the variable cannot take.
 */
package techniques.BN.solver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;
import org.junit.jupiter.api.Test;
import techniques.BN.BayesNet;
import techniques.BN.Nets;

class EnumerationSolverTest {

    @Test
    void burglaryGivenBothCalls() {
        BayesNet net = Nets.getBurglary();
        EnumerationSolver solver = new EnumerationSolver(net);
        HashMap evidence = new HashMap();
        evidence.put(net.getNode("JohnCalls"), Boolean.TRUE);
        evidence.put(net.getNode("MaryCalls"), Boolean.TRUE);
        solver.setEvidenceGivenVal(evidence);
        // getProb returns the distribution by value index; index 1 is true.
        assertEquals(0.2842, solver.getProb(net.getNode("Burglary"))[1], 1e-4);
    }

    @Test
    void refusesAValueTheVariableDoesNotHold() {
        BayesNet net = Nets.getBurglary();
        HashMap evidence = new HashMap();
        // "yes" is a String, not one of JohnCalls' values.
        evidence.put(net.getNode("JohnCalls"), "yes");
        assertThrows(RuntimeException.class, () -> new EnumerationSolver(net).setEvidenceGivenVal(evidence));
    }
}
