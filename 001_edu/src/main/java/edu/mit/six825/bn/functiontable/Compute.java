package edu.mit.six825.bn.functiontable;

import java.util.Iterator;

/**
 * <p>A suite of routines which return some common kinds of Functions.</p>
 *
 *
 */
public class Compute {

  /**
   * Returns a Function which maps every element from the space of assignments
   * on <code>var</code> to a value of 1/n, where n is the number of elements in
   * the domain of <code>var</code>.
   */
  public static Function makeConstantFunction ( FunctionVariable var ) {
    return makeConstantFunction( new FunctionVariableSet ( var ) );
  }

  /**
   * Returns a Function which maps every element from the space of assignments
   * on <code>vars</code> to a value of 1/n, where n is the size of the Cartesian
   * product of the domains of <code>vars</code>.
   */
  public static Function makeConstantFunction ( FunctionVariableSet vars ) {
    // This is a uniform distribution. Two boolean variables give 4 assignments, each mapped to
    // 0.25.
    return makeConstantFunction( vars, 1.0 / vars.cartesianProductSize() );
  }

  /**
   * Returns a Function which maps every element from the space of assignments
   * on <code>vars</code> to <code>value</code>.
   */
  public static Function makeConstantFunction
  ( FunctionVariableSet vars, double value ) {

    // The table has one entry per assignment, so its size is the product of the domain sizes.
    double[] values = new double[vars.cartesianProductSize()];
    for ( int i = 0; i < values.length; i++ ) {
      values[i] = value;
    }

    return new Function( vars, values );
  }

  /**
   * Returns a Function which maps ComparableBoolean.TRUE to <code>trueValue</code> and
   * ComparableBoolean.FALSE to 1-<code>trueValue</code>.
   * @throws IllegalArgumentException if var is not a ComparableBoolean function variable.
   */
  public static Function makeBoolean ( FunctionVariable var,
                                       double trueValue ) {
    // The false entry is the complement: trueValue 0.3 gives 0.7. No range check is made.
    return makeBoolean( var, trueValue, 1.0 - trueValue );
  }

  /**
   * Returns a Function which maps ComparableBoolean.TRUE to <code>trueValue</code> and
   * ComparableBoolean.FALSE to <code>falseValue</code>.
   * @throws IllegalArgumentException if var is not a ComparableBoolean function variable.
   */
  public static Function makeBoolean ( FunctionVariable var,
                                       double trueValue,
                                       double falseValue ) {
    if ( !var.domain.equals( Domain.BOOLEAN_DOMAIN ) ) {
      throw new IllegalArgumentException
      ( var +
        " is not over the ComparableBoolean domain" );
    }
    double[] values = new double[2];
    // Position 0 holds FALSE and position 1 holds TRUE, the layout the documented mapping depends
    // on.
    values[0] = falseValue;
    values[1] = trueValue;
    return new Function( var, values );
  }

  /**
   * Returns a Function which maps Domain assignments of <code>var</code> to
   * <code>values[ord]</code>.
   * @throws IllegalArgumentException if var is not a BOOLEAN Function variable.
   */
  public static Function makeBoolean ( FunctionVariable var,
                                       double[] values ) {
    return makeBoolean( new FunctionVariableSet ( var ), values );
  }

  /**
   * Returns a Function which maps assignments of <code>vars</code> to
   * <code>values[?]</code> where ? is the assignment's computePosition number.
   * @throws IllegalArgumentException if var is not a ComparableBoolean Function variable.
   */
  public static Function makeBoolean ( FunctionVariableSet vars,
                                       double[] values ) {
    // Every variable is checked before construction; this method does not check the length of
    // values.
    for ( int i = 0; i < vars.size(); i++ ) {
      if ( !vars.getVariable( i ).domain.equals( Domain.BOOLEAN_DOMAIN ) ) {
        throw new IllegalArgumentException
        ( vars.getVariable( i ) +
          " is not over the ComparableBoolean domain" );
      }
    }
    return new Function( vars, values );
  }

  /**
   * Returns a Function which maps consistent assignments to 1.0 and inconsistent
   * assignments to 0.0.  An assignment <code>a</code> is considered consistent
   * if (1) every variable in <code>a.variables</code> is also in <code>
   * var</code> and (2) every value assigned by the assignment <code>a</code> to
   * every element in <code>a.variables</code> is also assigned by <code>
   * assignment</code>.
   */
  public static Function makeEvidenceFunction( FunctionVariable var,
                                               Assignment assignment ) {
    return makeEvidenceFunction( new FunctionVariableSet ( var ), assignment );
  }

  /**
   * Returns a Function which maps consistent assignments to 1.0 and inconsistent
   * assignments to 0.0.  An assignment <code>a</code> is considered consistent
   * if (1) every variable in <code>a.variables</code> is also in <code>
   * assignment.variables</code> and (2) every value assigned by the assignment
   * <code>a</code> to every element in <code>a.variables</code> is also
   * assigned by <code>assignment</code>.
   */
  public static Function makeEvidenceFunction( FunctionVariableSet vars,
                                               Assignment assignment ) {

    double[] values = new double[vars.cartesianProductSize()];
    for ( Iterator i = vars.assignmentIterator(); i.hasNext() ; ) {
      Assignment a = (Assignment) i.next();
      if ( a.congruent( assignment ) ) {
        // Writing by computePosition fills every slot whatever order the iterator yields.
        values[a.computePosition()] = 1.0;
      }
      else {
        values[a.computePosition()] = 0.0;
      }
    }
    return new Function( vars, values );
  }

  /**
   * Returns a "normalized" function, whose elements sum to one.  This is accomplished
   * by simply adding up all the elements in the original Function, and dividing each
   * element by that sum.  Since this is implemented by first creating a new
   * <code>double[]</code> to hold the results, this is not a destructive
   * operation upon the original Function.
   */
  public static Function normalize( Function f ) {
    // For example, [2, 6] sums to 8 and becomes [0.25, 0.75]. A zero sum gives NaN or infinite
    // entries, since nothing guards the division.
    double sum = f.sum();
    double[] values = new double[f.variables.cartesianProductSize()];

    for ( Iterator i = f.variables.assignmentIterator(); i.hasNext() ; ) {
      Assignment a = (Assignment) i.next();
      values[a.computePosition()] =
        f.evaluate( a ) / sum;
    }

    return new Function( f.variables, values );
  }
}
