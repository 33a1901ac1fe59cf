package edu.mit.six825.bn.functiontable;

public class FunctionVariable implements Comparable {
    public final String name;
    public final Domain domain;

    /**
     * Creates a boolean function variable w/ given name.
     * 
     * @param name
     *                The name of this function variable.
     */
    public FunctionVariable(String name) {
        this.name = name;
        domain = Domain.BOOLEAN_DOMAIN;
    }

    /**
     * Constructor.
     * 
     * @param name
     *                The name of the function variable.
     * @param domain
     *                The domain for the variable.
     */
    public FunctionVariable(String name, Domain domain) {
        this.name = name;
        this.domain = domain;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Equal variables must share name and domain, so both feed the hash.
        return name.hashCode() * domain.hashCode();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
        // Variables are equal by name alone, but two same-named variables with different domains
        // throw instead of returning false.
        if (obj instanceof FunctionVariable) {
            FunctionVariable v2 = (FunctionVariable) obj;
            if (!this.name.equals(v2.name)) {
                return false;
            }
            assertDomainEquality(v2);
            return true;
        } else
            return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object obj) {
        FunctionVariable other = (FunctionVariable) obj;
        // Ordering is by name only, which is what keeps a FunctionVariableSet sorted; a same-named
        // pair with different domains throws here too.
        if (name.equals(other.name)) {
            assertDomainEquality(other);
            return 0;
        } else
            return name.compareTo(other.name);
    }

    /**
     * Throws a RuntimeException when the two domains differ, so a name always maps to one domain.
     */
    private void assertDomainEquality(FunctionVariable v2) {
        if (!domain.equals(v2.domain))
            throw new RuntimeException("Two FunctionVariables named " + name
                    + " have different domains! " + domain.toString() + " and "
                    + v2.domain.toString());
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return name;
    }

}
