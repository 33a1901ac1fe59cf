package edu.mit.six825.bn.bayesnet;

public class BayesNet {

    /**
     * the nodes that form the Bayesian network.  Each BayesNetNode contains a
     * pointers to both the parents and the cpt.  NOTE that this is a read only
     * property.  the definition of the Bayesian network is final.
     */
    public final BayesNetNodeSet nodes;

    /**
     * create a Bayesian network from its nodes.
     * @param n the Bayesian Network structure
     */
    public BayesNet(BayesNetNodeSet n) {
        // Stores the given set itself, not a copy. The field is final, but each node's parents and
        // cpt fields stay writable.
        nodes = n;
    }

}
