/*
 * checks the enumeration solver of the new model on the burglary net, on a three-node net built
 * here and compared with a hand sum, and on net A and its empty twin. ask() observes one variable
 * as true and queries another; pTrue() reads the answer at true.
 */
package edu.mit.six825.bn.bayesnet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import edu.mit.six825.bn.functiontable.Assignment;
import edu.mit.six825.bn.functiontable.ComparableBoolean;
import edu.mit.six825.bn.functiontable.Compute;
import edu.mit.six825.bn.functiontable.Function;
import edu.mit.six825.bn.functiontable.FunctionVariable;
import edu.mit.six825.bn.functiontable.FunctionVariableSet;
import edu.mit.six825.bn.inputs.Nets;
import org.junit.jupiter.api.Test;

class EnumerationSolverTest {

    /**
     * both names are looked up in the net. The evidence is a single variable set to TRUE.
     */
    static Function ask(BayesNet bn, String query, String evidenceVar) {
        Solver solver = new EnumerationSolver(bn);
        solver.setEvidence(new Assignment(new FunctionVariableSet(bn.nodes.getNode(evidenceVar).var),
                new Comparable[] { ComparableBoolean.TRUE }));
        return solver.query(bn.nodes.getNode(query));
    }

    /**
     * the Assignment takes one value, so f must span exactly one variable that can hold TRUE.
     */
    static double pTrue(Function f) {
        return f.evaluate(new Assignment(f.variables, new Comparable[] { ComparableBoolean.TRUE }));
    }

    @Test
    void burglaryGivenBothCalls() {
        BayesNet bn = Nets.getBurglary();
        // built empty and given the net afterwards, unlike ask(), which passes the net to the
        // constructor.
        Solver solver = new EnumerationSolver();
        solver.setBayesNet(bn);
        // fresh variables with the net's names stand for the net's own. They must be listed
        // JohnCalls before MaryCalls, because the variable set refuses an unsorted array.
        FunctionVariable[] vars = { new FunctionVariable("JohnCalls"), new FunctionVariable("MaryCalls") };
        solver.setEvidence(new Assignment(new FunctionVariableSet(vars),
                new Comparable[] { ComparableBoolean.TRUE, ComparableBoolean.TRUE }));
        // 0.2842 is P(Burglary=true | both call), checked to four places.
        assertEquals(0.2842, pTrue(solver.query(bn.nodes.getNode("Burglary"))), 1e-4);
    }

    @Test
    void netBuiltInCodeMatchesTheSumByHand() {
        FunctionVariable a = new FunctionVariable("A");
        FunctionVariable b = new FunctionVariable("B");
        FunctionVariable c = new FunctionVariable("C");
        BayesNetNode nodeA = new BayesNetNode(a, BayesNetNodeSet.EMPTY_BAYES_NET_VARIABLE_SET, Compute.makeBoolean(a, 0.3));
        BayesNetNode nodeB = new BayesNetNode(b, BayesNetNodeSet.EMPTY_BAYES_NET_VARIABLE_SET, Compute.makeBoolean(b, 0.6));
        // P(C=true | A, B) is 0.1, 0.5, 0.7, 0.9 for FF, FT, TF, TT
        Function cptC = Compute.makeBoolean(new FunctionVariableSet(new FunctionVariable[] { a, b, c }),
                new double[] { 0.9, 0.1, 0.5, 0.5, 0.3, 0.7, 0.1, 0.9 });
        // the parents are passed B then A, and the net's nodes C, A, B, all out of name order.
        BayesNetNode nodeC = new BayesNetNode(c, new BayesNetNodeSet(nodeB, nodeA), cptC);
        BayesNet bn = new BayesNet(new BayesNetNodeSet(new BayesNetNode[] { nodeC, nodeA, nodeB }));

        // the hand sum is P(a) times the sum over B of P(b)·P(C=true|a,b). aTrue = 0.3·0.82 =
        // 0.246 and aFalse = 0.7·0.34 = 0.238, so the expected answer is 0.246/0.484 ≈ 0.508.
        double aTrue = 0.3 * (0.4 * 0.7 + 0.6 * 0.9);
        double aFalse = 0.7 * (0.4 * 0.1 + 0.6 * 0.5);
        assertEquals(aTrue / (aTrue + aFalse), pTrue(ask(bn, "A", "C")), 1e-9);
    }

    @Test
    void netAAndItsEmptyTwin() {
        // the same query, B given M true, gives 1.0 on net A but 0.94 on its empty twin.
        assertEquals(1.0, pTrue(ask(Nets.getNetA(), "B", "M")), 1e-9);
        assertEquals(0.94, pTrue(ask(Nets.getEmptyNetA(), "B", "M")), 1e-9);
    }
}
