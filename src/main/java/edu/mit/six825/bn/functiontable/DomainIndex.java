package edu.mit.six825.bn.functiontable;

/**
 * associate an index together with its domain.  equality is based on the
 * index and the domain.
 */
public class DomainIndex implements Comparable {

    /**
     * the specific domain to which this object is indexed.
     */
    public final Domain domain;

    /**
     * range over: {0...domain.size()-1}
     */
    public final int i;

    /** 
     * managed by the Domain class.
     */
    public DomainIndex(Domain d, int i) {
        // Created by Domain, one per value. i is expected in 0..domain.size()-1, but that range is
        // not checked here.
        domain = d;
        this.i = i;
    }

    /**
     * return the domain value at this index.
     * @return the corresponding value
     */
    public Comparable getValue() {
        return domain.getValue(this);
    }

    /**
     * Hashes on i only. Indices of different domains may collide, and equals still tells them
     * apart through domain.
     */
    public int hashCode() {
        return i;
    }

    public boolean equals(Object obj) {
        if (obj instanceof DomainIndex) {
            DomainIndex other = (DomainIndex) obj;
            return i == other.i && domain.equals(other.domain);
        } else {
            return false;
        }
    }

    public int compareTo(Object obj) {
        DomainIndex other = (DomainIndex) obj;
        // Ordering indices of unequal domains throws rather than comparing positions.
        if (!domain.equals(other.domain)) throw new IllegalArgumentException("can't compare indices from different domains!");
        if (i < other.i) return -1;
        if (i > other.i) return 1;
        if (i == other.i) return 0;
        // TODO change me to a better exception object, like an "Internal error"
        throw new RuntimeException("weirdness in DomainIndex.compareTo()");
    }

    public String toString() {
        return domain.toString() + " at " + Integer.toString(i);
    }
}
