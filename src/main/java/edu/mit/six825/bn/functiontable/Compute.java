package edu.mit.six825.bn.functiontable;

import java.util.Iterator;

/**
 * class that allows us to work with Function objects in different ways.
 */
public class Compute {

    /**
     * create a probability distribution that assigns equal likelihood to
     * every value, summing to 1.0.
     * @param var FunctionVariable to use
     * @return corresponding uniform probability distribution
     */
    public static Function makeConstantFunction(FunctionVariable var) {
        return makeConstantFunction(new FunctionVariableSet(var));
    }

    public static Function makeConstantFunction(FunctionVariableSet vars) {
        // Each entry gets 1/n, where n is the number of joint assignments. For two booleans, n = 4
        // and every entry is 0.25.
        return makeConstantFunction(vars, 1.0 / vars.cartesianProductSize());
    }

    /**
     * Fills every position with the same value, whatever the variables.
     */
    public static Function makeConstantFunction(FunctionVariableSet vars, double value) {
        double[] values = new double[vars.cartesianProductSize()];
        for (int i=0; i < values.length; i++) {
            values[i] = value;
        }
        return new Function(vars, values);
    }

    /**
     * given a single boolean variable and a function corresponding to
     * the probability of that value being true, create a Function that
     * represents a boolean probability assignment.
     * @param var FunctionVariable to use, must be boolean
     * @param trueValue value of the occurrence of the "true" value
     * @return the corresponding Function
     */
    public static Function makeBoolean(FunctionVariable var, double trueValue) {
        // The false entry is the complement. For example, trueValue 0.3 gives falseValue 0.7.
        return makeBoolean(var, trueValue, 1.0 - trueValue);
    }

    /**
     * given a single boolean variable and two functions corresponding to
     * the probability of that value being true and false, create a Function
     * that represents a boolean probability assignment.  look out -- these
     * functions could be added into a larger cartesian product.
     * @param var FunctionVariable to use, must be boolean
     * @param trueValue probability of the "true" value in var
     * @param falseValue probability of the "false" value in var
     * @throws IllegalArgumentException if var is not over the boolean domain
     * @return the corresponding Function
     */
    public static Function makeBoolean(FunctionVariable var, double trueValue, double falseValue) {
        if (!var.domain.equals(Domain.BOOLEAN_DOMAIN)) throw new IllegalArgumentException(var + " is not over the ComparableBoolean domain");
        double[] values = new double[2];
        // Index 0 is false and index 1 is true, because the domain sorts FALSE before TRUE.
        values[0] = falseValue;
        values[1] = trueValue;
        return new Function(var, values);
    }

    public static Function makeBoolean(FunctionVariable var, double[] values) {
        return makeBoolean(new FunctionVariableSet(var), values);
    }

    /**
     * specify the Function in a totally general way.  this function can
     * be used to instantiate a boolean CPT.  this function has the same
     * ordering as {@link Assignment#computePosition()}
     * @param vars FunctionVariableSet of variable names that this function
     * is over
     * @param values double[] of the values that this CPT can hold.
     * @return the corresponding Function
     */
    public static Function makeBoolean(FunctionVariableSet vars, double[] values) {
        // values must follow computePosition order with false=0 and true=1. For (A,B), index =
        // 2*A+B, i.e. [FF, FT, TF, TT].
        for (int i=0; i < vars.size(); i++) {
            if (!vars.getVariable(i).domain.equals(Domain.BOOLEAN_DOMAIN)) throw new IllegalArgumentException(vars.getVariable(i) + " is not over the ComparableBoolean domain");
        }
        return new Function(vars, values);
    }

    /**
     * create a probability function assigning P(v)=1 for the one value in the
     * variable, and 0 otherwise.  if the assignment doesn't have a value
     * assigned to the given variable v, then all variable=value pairs in it are
     * created as 1.0.
     * @param v the variable we want to create the probability distribution for
     * @param evidence which variables and values are part of the evidence
     * @return an evidence function
     */
    public static Function makeEvidenceFunction(FunctionVariable v, Assignment evidence) {
        return makeEvidenceFunction(new FunctionVariableSet(v), evidence);
    }

    /**
     * An entry is 1.0 where the assignment agrees with the evidence, otherwise 0.0. Variables the
     * evidence does not mention are 1.0 throughout. For a boolean v with evidence v=true, the
     * result is [0.0, 1.0].
     */
    public static Function makeEvidenceFunction(FunctionVariableSet vars, Assignment evidence) {
        double[] values = new double[vars.cartesianProductSize()];
        Iterator i = vars.assignmentIterator();
        while (i.hasNext()) {
            Assignment a = (Assignment) i.next();
            if (a.congruent(evidence)) {
                values[a.computePosition()] = 1.0;
            } else {
                values[a.computePosition()] = 0.0;
            }
        }
        return new Function(vars, values);
    }

    /**
     * create a probability distribution that sums to 1.0.
     * @param f which probability distribution to normalize.
     * @return a copy of f, where all of the elements now sum to 1.0
     */
    public static Function normalize(Function f) {
        // Divides each entry by the total, so [1, 3] becomes [0.25, 0.75]. A zero total yields NaN
        // or infinite entries.
        double sum = f.sum();
        double[] values = new double[f.variables.cartesianProductSize()];
        Iterator i = f.variables.assignmentIterator();
        while (i.hasNext()) {
            Assignment a = (Assignment) i.next();
            values[a.computePosition()] = f.evaluate(a) / sum;
        }
        return new Function(f.variables, values);
    }

    /**
     * sum out all the available values in function.  this marginalizes out all
     * instances of the variable v in functions over all assignments for this
     * value.
     * @param f Function to marginalize
     * @param v this particular variable
     * @return f with v summed out
     */
    public static Function sumOut(Function f, FunctionVariable v) {
        // Entries start at 0.0, and every entry of f adds into its position with v removed. Over
        // (A,B), summing out B gives g(a) = f(a,F) + f(a,T). If v is not in f, the result is a
        // copy of f.
        FunctionVariableSet remainingVars = f.variables.subtract(v);
        double[] values = new double[remainingVars.cartesianProductSize()];
        Iterator i = f.variables.assignmentIterator();
        while (i.hasNext()) {
            Assignment fa = (Assignment) i.next();
            Assignment newA = fa.subtract(v);
            values[newA.computePosition()] += f.evaluate(fa);
        }
        return new Function(remainingVars, values);
    }

    /**
     * divides two functions that have the same domain, from left to right
     * @param numerator what we're dividing from
     * @param denominator what we're dividing
     * @return quotient of the results
     */
    public static Function pointwiseDivision(Function numerator, Function denominator) {
        // A zero denominator entry gives an infinite or NaN result at that position.
        if (!numerator.variables.equals(denominator.variables)) throw new IllegalArgumentException("numerator and denominator must have same domains");
        
        double[] values = new double[numerator.variables.cartesianProductSize()];
        Iterator i = numerator.variables.assignmentIterator();
        while (i.hasNext()) {
            Assignment a = (Assignment) i.next();
            values[a.computePosition()] = numerator.evaluate(a) / denominator.evaluate(a);
        }
        return new Function(numerator.variables, values);
    }

    /**
     * find the pointwise product of two functions, f1 and f2.  think of the
     * logical AND of functions.
     * @param f1 one "column"
     * @param f2 another "column"
     * @return product of functions
     */
    public static Function pointwiseProduct(Function f1, Function f2) {
        return pointwiseProduct(new Function[] { f1, f2 });
    }

    /**
     * find the pointwise product of multiple functions.  think of the
     * logical AND of functions.
     * @param functions the functions we'd like the pointwise
     *        product of. if there is only one function passed in, return that
     *        function.
     * @throws IllegalArgumentException if we don't have enough functions to
     *         compute product
     * @return product of functions
     */
    public static Function pointwiseProduct(Function[] functions) {
        if (functions.length < 1) throw new IllegalArgumentException("need at least one Function to multiply");
        // A single function is returned itself, not copied.
        if (functions.length == 1) return functions[0];
        // The product ranges over the union of variables, and each factor reads only its own
        // subset. For f1(A) and f2(A,B), the value at (a,b) is f1(a)*f2(a,b).
        FunctionVariableSet vars = FunctionVariableSet.union(functions);

        double[] values = new double[vars.cartesianProductSize()];
        Iterator i = vars.assignmentIterator();
        while (i.hasNext()) {
            Assignment a = (Assignment) i.next();
            double d = 1;
            for (int j=0; j < functions.length; j++) {
                d *= functions[j].evaluate(a);
            }
            values[a.computePosition()] = d;
        }
        return new Function(vars, values);
    }
}
