package techniques.utils;

public class Random {

    public static boolean coinFlip() {
        // Exactly 0.5 counts as false.
        if (Math.random() > 0.5) {
            return true;
        } else {
            return false;
        }
    }

    public static int random(int max) {
        // Floor of a value in [0, max) gives 0 to max-1 for positive max; max of 0 always gives 0.
        return (int) Math.floor(Math.random() * max);

    }

    // Samples an index from a distribution expected to sum to 1; returns -1 if it does not.
    // The draw is scaled slightly below 1 to tolerate rounding in the sum.
    public static int sampleCompleteProbDist(double[] prob) {
        double uniDist = Math.random() * 0.9999;

        for (int i = 0; i < prob.length; i++) {
            uniDist = uniDist - prob[i];
            if (uniDist < 0) {
                return i;
            }
        }
        System.err.println("Error in sampleCompleteProbDist (not summing to 1)");
        return -1;
    }

    // Samples an index proportionally to the given unnormalised weights.
    public static int samplePartialProbDist(double[] prob) {
        double sumDist = 0;
        for (int i = 0; i < prob.length; i++) {
            sumDist = sumDist + prob[i];
        }
        // Math.random() is in [0,1), so the draw is strictly below the sum and the loop normally
        // returns; if all weights are zero, no subtraction goes negative and -1 results.
        double uniDist = sumDist * Math.random();
        for (int i = 0; i < prob.length; i++) {
            uniDist = uniDist - prob[i];
            if (uniDist < 0) {
                return i;
            }
        }
        return -1;

    }

}
