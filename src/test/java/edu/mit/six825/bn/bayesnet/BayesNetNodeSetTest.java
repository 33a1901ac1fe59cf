/*
 * checks the node set of the new Bayes net model. The burglary net's topological order must place
 * each parent before its child. Construction must refuse two nodes for variables of the same name,
 * and a node whose table spans a variable that is neither the node nor a parent. A set built from
 * nodes passed in reverse name order must still hold both.
 */
package edu.mit.six825.bn.bayesnet;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.mit.six825.bn.functiontable.Compute;
import edu.mit.six825.bn.functiontable.FunctionVariable;
import edu.mit.six825.bn.functiontable.FunctionVariableSet;
import edu.mit.six825.bn.inputs.Nets;
import java.util.Iterator;
import java.util.List;
import org.junit.jupiter.api.Test;

class BayesNetNodeSetTest {

    /**
     * a parentless node whose table from Compute.makeBoolean gives 0.5 to true and so 0.5 to
     * false.
     */
    static BayesNetNode root(String name) {
        FunctionVariable v = new FunctionVariable(name);
        return new BayesNetNode(v, BayesNetNodeSet.EMPTY_BAYES_NET_VARIABLE_SET, Compute.makeBoolean(v, 0.5));
    }

    @Test
    void topologicalOrderPutsParentsFirst() {
        List order = Nets.getBurglary().nodes.getNodesWithTopologicalOrdering();
        for (int i = 0; i < order.size(); i++) {
            Iterator parents = ((BayesNetNode) order.get(i)).parents.iterator();
            while (parents.hasNext()) {
                // each parent must sit at a lower index in the list than the child that names it.
                assertTrue(order.indexOf(parents.next()) < i);
            }
        }
    }

    @Test
    void refusesDuplicatesAndCptsOverOtherVariables() {
        BayesNetNode a = root("A");
        // the two variables named A are separate objects, yet the set still refuses them as
        // duplicates.
        assertThrows(IllegalArgumentException.class, () -> new BayesNetNodeSet(new BayesNetNode[] { a, root("A") }));
        FunctionVariable c = new FunctionVariable("C");
        FunctionVariableSet ac = FunctionVariableSet.union(new FunctionVariableSet(a.var), c);
        // the table spans A and C, but C has no parents, so A is a variable outside the node and
        // its parents.
        assertThrows(IllegalArgumentException.class, () -> new BayesNetNode(c, BayesNetNodeSet.EMPTY_BAYES_NET_VARIABLE_SET,
                Compute.makeConstantFunction(ac)));
    }

    @Test
    void twoNodeSetInReverseOrderContainsBoth() {
        BayesNetNode a = root("A");
        BayesNetNode z = root("Z");
        // Z is passed before A; the check covers membership only, not the stored order.
        BayesNetNodeSet set = new BayesNetNodeSet(z, a);
        assertTrue(set.contains(a) && set.contains(z));
    }
}
