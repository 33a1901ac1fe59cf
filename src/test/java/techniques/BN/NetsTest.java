/*
 * checks that each conditional table row of the older sample nets sums to 1 within 1e-4. For the
 * Gibbs variants, it also checks that no entry is 0.
 */
package techniques.BN;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.HashMap;
import java.util.Iterator;
import org.junit.jupiter.api.Test;

class NetsTest {

    /** checks every CPT row of the net sums to 1; with noZeros, also that no entry is 0. */
    static void assertRowsSumToOne(BayesNet bn, boolean noZeros) {
        for (Iterator nodes = bn.getNodes().iterator(); nodes.hasNext();) {
            Variable v = (Variable) nodes.next();
            // a ProbTable over just the parents yields one HashMap per parent assignment.
            for (Iterator rows = new ProbTable(v.getParents()).getVariablesIterator(); rows.hasNext();) {
                HashMap row = (HashMap) rows.next();
                double sum = 0;
                for (int i = 0; i < v.getNumValues(); i++) {
                    // the node's own value index goes into the row, overwriting the previous
                    // pass's entry.
                    row.put(v, Integer.valueOf(i));
                    if (noZeros) assertNotEquals(0.0, v.getProb(row), v + " " + row);
                    sum += v.getProb(row);
                }
                // the 1e-4 tolerance allows rounding in the tables' stored values.
                assertEquals(1.0, sum, 1e-4, v + " " + row);
            }
        }
    }

    @Test
    void sampleNetRowsSumToOne() {
        assertRowsSumToOne(Nets.getAlarm(), false);
        assertRowsSumToOne(Nets.getInsurance(), false);
        assertRowsSumToOne(Nets.getCarpo(), false);
    }

    @Test
    void removeZerosLeavesNoZeroAndKeepsRowsNormalised() {
        assertRowsSumToOne(Nets.getInsuranceForGibbs(), true);
        assertRowsSumToOne(Nets.getCarpoForGibbs(), true);
    }
}
