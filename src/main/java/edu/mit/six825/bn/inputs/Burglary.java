/*
 * Declares two shared variables and a four-entry table over both, built from a fixed value array.
 */
package edu.mit.six825.bn.inputs;

import edu.mit.six825.bn.functiontable.Function;
import edu.mit.six825.bn.functiontable.FunctionVariable;
import edu.mit.six825.bn.functiontable.FunctionVariableSet;

public class Burglary {

  public static FunctionVariable John = new FunctionVariable( "J" );
  public static FunctionVariable Alarm = new FunctionVariable( "A" );


  /**
   * Each consecutive pair of entries sums to 1, for example 0.95 + 0.05.
   */
  public static Function cptJohn =
    new Function
    ( new FunctionVariableSet ( new FunctionVariable[]
      { Alarm,
        John
      } ),
      new double[] { 0.95, 0.05, 0.10, 0.90 } );

}
