/*
 * checks FunctionVariableSet on boolean A, B, C and the three-valued W. It covers union and
 * subtract, the assignment iterator against computePosition, wrap-around on increment, and the
 * checks the constructor and equals make.
 */
package edu.mit.six825.bn.functiontable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Iterator;
import org.junit.jupiter.api.Test;

class FunctionVariableSetTest {

    static final FunctionVariable A = new FunctionVariable("A");
    static final FunctionVariable B = new FunctionVariable("B");
    static final FunctionVariable C = new FunctionVariable("C");
    static final FunctionVariable W = new FunctionVariable("W", new Domain(new Comparable[] { "sun", "rain", "snow" }));

    static FunctionVariableSet set(FunctionVariable... vars) {
        return new FunctionVariableSet(vars);
    }

    @Test
    void unionAndSubtract() {
        // C is in both sets yet appears once, and the result keeps name order.
        assertEquals(set(A, B, C), FunctionVariableSet.union(set(A, C), set(B, C)));
        assertEquals(set(A, C), set(A, B, C).subtract(set(B)));
    }

    @Test
    void iteratorFollowsComputePositionAndIncrementWraps() {
        // A has 2 values and W has 3, so the set has 6 assignments.
        FunctionVariableSet aw = set(A, W);
        Iterator i = aw.assignmentIterator();
        Assignment last = null;
        for (int k = 0; i.hasNext(); k++) {
            last = (Assignment) i.next();
            // the k-th assignment handed out has computePosition k.
            assertEquals(k, last.computePosition());
        }
        assertEquals(6, last.computePosition() + 1);
        // incrementing the last of the 6 wraps back to a fresh new Assignment(aw).
        assertEquals(new Assignment(aw), last.increment());
    }

    @Test
    void refusesUnsortedDuplicateAndClashingVariables() {
        // the array must already be sorted; B before A fails with this message.
        assertEquals("should be sorted and unique",
                assertThrows(IllegalArgumentException.class, () -> set(B, A)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> set(A, A));
        // a boolean W compared with the three-valued W throws rather than returning false.
        assertThrows(RuntimeException.class, () -> new FunctionVariable("W").equals(W));
    }
}
