package edu.mit.six825.bn.functiontable;

import java.util.Arrays;
import java.util.Iterator;

/**
 * a domain is a finite, immutable set of values sorted into lexicographical
 * order according to the values' Comparable.compareTo() implementation.  The
 * domain, when created, must contain unique, non-null values.
 */
public class Domain {

    /**
     * a constant domain representing the boolean values "true" and "false."
     */
    public static final Domain BOOLEAN_DOMAIN;

    static {
        // Sorting puts FALSE at index 0 and TRUE at index 1.
        BOOLEAN_DOMAIN = new Domain(new Comparable[] { ComparableBoolean.FALSE, ComparableBoolean.TRUE });
    }

    /**
     * These Comparable values sorted in lexicographical order.
     */
    private final Comparable[] values;

    /**
     * one DomainIndex per value, created lazily.
     */
    private final DomainIndex[] indices;

    /**
     * return a domain with the given values.  the array will be copied into
     * a (final) domain object.  the values must be unique.
     * @param v list of values that will comprise the domain.
     * @throws IllegalArgumentException if v is empty
     */
    public Domain(Comparable[] v) {
        // At least one value is required because getMinValue, getMaxValue, hashCode and toString
        // read the first or last element.
        if (v.length == 0) throw new IllegalArgumentException("a Domain must have at least one value in it!");
        // TODO do uniqueness check here

        values = new Comparable[v.length];
        System.arraycopy(v, 0, values, 0, v.length);
        // Sorted order is what getIndex and getNextValue binary search, and it defines each
        // value's index in Assignment positions.
        Arrays.sort(values);
        // Slots stay null until constructIndices runs on the first iterator() or getIndex call.
        indices = new DomainIndex[v.length];
    }

    /**
     * return the indexed value.  an exception is thrown if i doesn't belong to
     * this domain
     * @param i doman index that is associated with this domain
     * @return the corresponding value
     * @throws IllegalArgumentException if i doesn't point to this domain
     */
    public Comparable getValue(DomainIndex i) {
        // Equality is by values, so an index from a separately built but equal domain is accepted.
        if (!i.domain.equals(this)) {
            throw new IllegalArgumentException("illegal DomainIndex "
                                               + i + " used on Domain "
                                               + this.toString());
        }
        return values[i.i];
    }

    /**
     * return the i'th value.  make sure i is appropriate for this domain.
     * @param i the requested index
     * @return the value at index i
     */
    public Comparable getValue(int i) {
        return values[i];
    }

    /**
     * how many values are contained in this domain.
     * @return number of values
     */
    public int size() {
        return values.length;
    }

    public int hashCode() {
        // Hashes on the first value only. This stays consistent with equals, which compares all
        // values.
        return values[0].hashCode();
    }

    public boolean equals(Object obj) {
        if (obj instanceof Domain) {
            Domain other = (Domain) obj;
            if (values.length != other.values.length) return false;

            for (int i = 0; i < values.length; i++) {
                if (!values[i].equals(other.values[i])) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * output all the values of the domain
     * @return a string representation of this object
     */
    public String toString() {
        StringBuffer b = new StringBuffer(values.length*10);
        b.append("Domain:  <");
        for (int i=0; i < values.length-1; i++) {
            b.append(values[i].toString());
            b.append(", ");
        }
        b.append(values[values.length-1]);
        b.append(">");
        return b.toString();
    }

    /**
     * return an iterator over all this domain's DomainIndex objects in order.
     * to use references to managed objects we will only allow read-only,
     * next-ordered access to the objects
     * @return the requested iterator to indices[]
     */
    public Iterator iterator() {
        // Indices are yielded in ascending value order, 0 through size()-1.
        constructIndices();
        return new DomainIterator();
    }

    private class DomainIterator implements Iterator {

        private int i;

        public DomainIterator() {
            i=0;
        }

        public boolean hasNext() {
            return i < indices.length;
        }

        public Object next() {
            return indices[i++];
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * this class manages all its referenced DomainIndex objects.  return any
     * such object.
     * @param val value we'd like to find in the values[] value Arra.
     * @return if found, return the reference DomainIndex object; null otherwise
     */
    public DomainIndex getIndex(Comparable val) {
        // A value not in the domain returns null without building the indices.
        int index = Arrays.binarySearch(values, val);
        if (index < 0) return null;
        constructIndices();
        return indices[index];
    }

    private void constructIndices() {
        // Checking slot 0 suffices because all slots are filled in the same pass.
        if (indices[0] == null) {
            for (int i = 0; i < values.length; i++) {
                indices[i] = new DomainIndex(this, i);
            }
        }
    }

    /**
     * return the highest value from the Domain.  there is guaranteed to be
     * some value.  notice that we make no assumptions about the underlying
     * java object.
     * @return the highest value in the Domain
     */
    public Object getMaxValue() {
        return values[values.length-1];
    }

    /**
     * return the lowest value from the Domain.  there is guaranteed to be
     * some value.
     * @return the lowest value in the Domain
     */
    public Comparable getMinValue() {
        return values[0];
    }

    /**
     * Returns null for the largest value and for values outside the domain. increment() never asks
     * for the successor of the maximum.
     */
    public Comparable getNextValue(Comparable value) {
        int index = Arrays.binarySearch(values, value);
        if (index >= 0) {            
            if (index == values.length - 1) {
                return null;
            } else {
                return values[index+1];
            }
        } else {
            return null;
        }
    }
}
