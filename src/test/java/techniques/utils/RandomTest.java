/*
 * checks index sampling in Random. A single nonzero weight always yields its index, and all-zero
 * weights yield -1.
 */
package techniques.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RandomTest {

    @Test
    void samplesTheOnlyWeightedIndex() {
        // the partial sampler is given a weight of 5, which does not sum to 1.
        assertEquals(1, Random.samplePartialProbDist(new double[] { 0, 5, 0 }));
        assertEquals(2, Random.sampleCompleteProbDist(new double[] { 0, 0, 1 }));
    }

    @Test
    void allZeroWeightsGiveMinusOne() {
        assertEquals(-1, Random.samplePartialProbDist(new double[] { 0, 0 }));
        assertEquals(-1, Random.sampleCompleteProbDist(new double[] { 0, 0 }));
    }
}
