/*
 * checks the table algebra in Compute on F, a function of two booleans whose values 1 to 4 follow
 * computePosition order. Results are read back through values(). It also checks that a non-boolean
 * domain and mismatched variable sets are refused.
 */
package edu.mit.six825.bn.functiontable;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Iterator;
import org.junit.jupiter.api.Test;

class ComputeTest {

    static final FunctionVariable A = new FunctionVariable("A");
    static final FunctionVariable B = new FunctionVariable("B");
    static final FunctionVariableSet AB = new FunctionVariableSet(new FunctionVariable[] { A, B });
    // FF=1, FT=2, TF=3, TT=4
    static final Function F = Compute.makeBoolean(AB, new double[] { 1, 2, 3, 4 });

    /**
     * lists f's values in iterator order, which matches computePosition, so each array reads FF,
     * FT, TF, TT.
     */
    static double[] values(Function f) {
        double[] v = new double[f.variables.cartesianProductSize()];
        Iterator i = f.variables.assignmentIterator();
        for (int k = 0; i.hasNext(); k++) {
            v[k] = f.evaluate((Assignment) i.next());
        }
        return v;
    }

    @Test
    void algebraOnWorkedValues() {
        // summing out B gives 1+2 = 3 for A false and 3+4 = 7 for A true.
        assertArrayEquals(new double[] { 3, 7 }, values(Compute.sumOut(F, B)), 1e-12);
        Function fa = Compute.makeBoolean(A, 5, 2);
        // makeBoolean(A, 5, 2) gives 5 for true and 2 for false, so the product is 2·1, 2·2, 5·3,
        // 5·4.
        assertArrayEquals(new double[] { 2, 4, 15, 20 }, values(Compute.pointwiseProduct(fa, F)), 1e-12);
        assertArrayEquals(new double[] { 0.5, 1, 1.5, 2 },
                values(Compute.pointwiseDivision(F, Compute.makeConstantFunction(AB, 2))), 1e-12);
        // each value is divided by the total 1+2+3+4 = 10.
        assertArrayEquals(new double[] { 0.1, 0.2, 0.3, 0.4 }, values(Compute.normalize(F)), 1e-12);
        Assignment aTrue = new Assignment(new FunctionVariableSet(A), new Comparable[] { ComparableBoolean.TRUE });
        // over all of AB, the evidence function is 1 where A is true and 0 elsewhere.
        assertArrayEquals(new double[] { 0, 0, 1, 1 }, values(Compute.makeEvidenceFunction(AB, aTrue)), 1e-12);
    }

    @Test
    void refusesWrongDomainsAndMismatchedVariables() {
        FunctionVariable colour = new FunctionVariable("C", new Domain(new Comparable[] { "red", "blue" }));
        assertThrows(IllegalArgumentException.class, () -> Compute.makeBoolean(colour, 0.5));
        // division needs both functions over the same variables; AB against A alone is refused.
        assertThrows(IllegalArgumentException.class,
                () -> Compute.pointwiseDivision(F, Compute.makeBoolean(A, 0.5)));
    }
}
