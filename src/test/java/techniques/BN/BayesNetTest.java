/*
 * checks the older techniques.BN net. deepCopy must give the same number of nodes, each a new
 * Variable under its old name. A probability table must refuse a value array of the wrong length.
 */
package techniques.BN;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;
import java.util.Iterator;
import org.junit.jupiter.api.Test;

class BayesNetTest {

    @Test
    void deepCopyKeepsEveryNodeUnderItsName() throws Exception {
        BayesNet net = Nets.getBurglary();
        BayesNet copy = (BayesNet) net.deepCopy();
        assertEquals(net.getNumOfNodes(), copy.getNumOfNodes());
        for (Iterator it = net.getNodes().iterator(); it.hasNext();) {
            Variable v = (Variable) it.next();
            assertEquals(v.getName(), copy.getNode(v.getName()).getName());
            // a copy that shared a Variable with the source would fail here.
            assertNotSame(v, copy.getNode(v.getName()));
        }
    }

    @Test
    void setTableValuesRefusesTheWrongCount() {
        ProbTable table = new Variable("X").getProbTable();
        // X has no parents, and a single value is too few for its table.
        assertThrows(RuntimeException.class, () -> table.setTableValues(new HashMap(), new double[] { 1.0 }));
    }
}
