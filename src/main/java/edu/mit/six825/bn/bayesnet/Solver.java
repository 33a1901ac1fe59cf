package edu.mit.six825.bn.bayesnet;

import edu.mit.six825.bn.functiontable.Assignment;
import edu.mit.six825.bn.functiontable.Function;

/**
 * Subclasses answer query() from _bn and _evidence, which setBayesNet and setEvidence may replace
 * between queries.
 */
public abstract class Solver {

    /** Set the Bayes net that is to be queried. */
    public void setBayesNet(BayesNet bn) { _bn = bn; }

    /** Set the internal state to do a new query. */
    public void setEvidence(Assignment e) { _evidence = e; }

    /** Return the currently stored evidence. */
    public Assignment getEvidence() { return _evidence; }

    // Bayes net
    protected BayesNet _bn;
    protected Assignment _evidence;

    /** Level of verbosity in output. */
    protected int reportingLevel = 0;

    /** Verbosity constant. */
    public static final int VERBOSE = 1;

    /** Create solver for Bayes net. */
    public Solver(BayesNet bn) { _bn = bn; }

    /**
     * Leaves _bn null until setBayesNet is called.
     */
    public Solver() {}

    /** Set the verbosity level.  VERBOSE is are really only constant.
     * Default is 0.
     */
    public void setReportingLevel(int r) { reportingLevel = r; }

    /** Print string to STDOUT if reporting level is greater than or equal to
     * message level.
     */
    protected void report(int msgLevel, String msg) {
        // A message prints when its level is at most reportingLevel. With the default 0, VERBOSE
        // (1) messages stay silent until setReportingLevel(VERBOSE).
        if (msgLevel <= reportingLevel) {
            System.out.println(msg);
        }
    }

    /** Take the Bayes net and the stored evidence to do a query.  Derived
     * classes implement this to implement a specific algorithm.
     * Return a function that has the probability of the variable given the
     * evidence and net.
     */
    public abstract Function query(BayesNetNode v);
}
