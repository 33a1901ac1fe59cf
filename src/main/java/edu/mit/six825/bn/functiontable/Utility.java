package edu.mit.six825.bn.functiontable;

/**
 * static helpers over arrays, shared by the function table and Bayes net classes.
 */
public class Utility {

    /**
     * true when no two elements of the array are equal.
     */
    public static boolean allElementsUnique(Object[] a) {
        // The pairwise check is quadratic in length, and a null element throws
        // NullPointerException at equals.
        for (int i = 0; i < a.length; i++) {
            for (int j = i + 1; j < a.length; j++) {
                if (a[i].equals(a[j])) return false;
            }
        }
        return true;
    }

    /**
     * the elements' toString in order, e.g. [A, J].
     */
    public static String arrayToString(Object[] a) {
        StringBuffer b = new StringBuffer(10 * a.length + 2);
        b.append("[");
        for (int i = 0; i < a.length; i++) {
            if (i != 0) b.append(", ");
            b.append(a[i]);
        }
        b.append("]");
        return b.toString();
    }

    /**
     * element by element, the first difference decides; a prefix orders before the longer array.
     */
    public static int compareTwoArrays(Comparable[] a1, Comparable[] a2) {
        for (int i = 0; i < a1.length && i < a2.length; i++) {
            int c = a1[i].compareTo(a2[i]);
            if (c != 0) return c;
        }
        // After a shared prefix the shorter array sorts first; for example, [A] against [A, B]
        // gives -1.
        return a1.length - a2.length;
    }

    /**
     * false for null or another class, else whether compareTo finds the two equal.
     */
    public static boolean equals_basedOnCompareTo(Comparable c, Object obj) {
        // The classes must match exactly, so an instance of a subclass never counts as equal.
        if (obj == null || obj.getClass() != c.getClass()) return false;
        return c.compareTo(obj) == 0;
    }

    /**
     * true when the first length elements are strictly ascending; later slots are not read.
     */
    public static boolean isSortedAndUnique(Comparable[] a, int length) {
        for (int i = 1; i < length; i++) {
            // The >= 0 test also rejects equal neighbours, so a duplicate fails just like
            // disorder. A length of 0 or 1 returns true.
            if (a[i - 1].compareTo(a[i]) >= 0) return false;
        }
        return true;
    }
}
