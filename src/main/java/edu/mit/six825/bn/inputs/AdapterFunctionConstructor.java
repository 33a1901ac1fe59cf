/*
 * Builds a Function whose entries come from an older probability table. For each assignment from
 * the inherited assignment iterator, next maps every variable to the old Variable with the same
 * name and every value to its index in that Variable's given values, then reads the probability
 * through that map. compute is the shorthand that wraps a new constructor in a Function.
 */
package edu.mit.six825.bn.inputs;

import edu.mit.six825.bn.functiontable.Assignment;
import edu.mit.six825.bn.functiontable.BaseFunctionConstructor;
import edu.mit.six825.bn.functiontable.ComparableBoolean;
import edu.mit.six825.bn.functiontable.Function;
import edu.mit.six825.bn.functiontable.FunctionEntry;
import edu.mit.six825.bn.functiontable.FunctionVariable;
import edu.mit.six825.bn.functiontable.FunctionVariableSet;

import java.util.HashMap;

import techniques.BN.ProbTable;
import techniques.BN.Variable;

public class AdapterFunctionConstructor
extends BaseFunctionConstructor {

  private final ProbTable table;

  public AdapterFunctionConstructor( FunctionVariableSet set,
                                     ProbTable table ) {
    super( set );
    this.table = table;
  }

  public static Function compute( FunctionVariableSet set, ProbTable table ) {
    return new Function( new AdapterFunctionConstructor( set, table ) );
  }

  /**
   * The map's keys are old Variables and its values are Integer positions; for example, a value
   * equal to the second given value maps to 1.
   */
  public FunctionEntry next() {
    Assignment assignment =
      (Assignment) assignmentIterator.next();

    HashMap oldAssignment = new HashMap();
    for ( int i = 0; i < assignment.variables.size(); i++ ) {
      FunctionVariable fv = assignment.variables.getVariable( i );
      Comparable val = assignment.getAssignedValue( fv );
      Variable oldVar = lookupOldVariable( fv );
      oldAssignment.put( oldVar, lookupOldValue( oldVar, val ) );
    }

    double d = table.getProb( oldAssignment );
    return new FunctionEntry( assignment, d );
  }

  private Variable lookupOldVariable( FunctionVariable v ) {
    Variable[] oldVars = table.getVariables();
    for ( int i = 0; i < oldVars.length; i++ ) {
      if ( v.name.equals( oldVars[i].getName() ) ) {
        return oldVars[i];
      }
    }
    // Returns null when no old variable has this name.
    return null;
  }

  /**
   * A Boolean given value matches a ComparableBoolean by its boolean field, and a String given
   * value matches by equals. A given value of any other type throws as soon as the scan reaches
   * it, and a value with no match returns null.
   */
  private Integer lookupOldValue( Variable oldVar, Comparable newValue ) {
    Object[] oldValues = oldVar.getGivenValues();
    for ( int i =0; i < oldValues.length; i++ ) {
      if (oldValues[i] instanceof java.lang.Boolean) {
        Boolean oldValue = (Boolean) oldValues[i];
        if (newValue instanceof ComparableBoolean) {
          ComparableBoolean cb = (ComparableBoolean) newValue;
          if (cb.value == oldValue.booleanValue()) {
            return new Integer(i);
          }
        }
      } else if (oldValues[i] instanceof java.lang.String) {
        if (newValue.equals(oldValues[i])) {
          return new Integer(i);
        }
      } else {
        throw new RuntimeException();
      }
    }
    return null;
  }
}
