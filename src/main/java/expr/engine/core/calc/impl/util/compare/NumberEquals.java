/*
 * Compares two boxed numbers for equal value across Byte, Short, Integer, Long, Float and Double.
 * equals dispatches on x's type to a helper that takes the unboxed x, and that helper dispatches
 * on y and compares with ==. Any other Number type on either side throws
 * UnsupportedOperationException.
 */
package expr.engine.core.calc.impl.util.compare;

public class NumberEquals {

  /**
   * Java's numeric promotion picks the comparison type, so equals(1, 1.0d) reaches 1 == 1.0 in
   * double and is true.
   */
  private static boolean equalsInt(int x, Number y) {
    if (y instanceof Integer || y instanceof Short || y instanceof Byte) {
      return (x == y.intValue());
    }
    if (y instanceof Long) {
      return (x == y.longValue());
    }
    if (y instanceof Float) {
      return (x == y.floatValue());
    }
    if (y instanceof Double) {
      return (x == y.doubleValue());
    }
    throw new UnsupportedOperationException(
        y.getClass().getName() + "This type of addition operation is not supported");
  }

  /**
   * NaN on either side makes == false, so a Double NaN never equals itself here.
   */
  private static boolean equalsDouble(double x, Number y) {
    if (y instanceof Integer || y instanceof Short || y instanceof Byte) {
      return (x == y.intValue());
    }
    if (y instanceof Long) {
      return (x == y.longValue());
    }
    if (y instanceof Float) {
      return (x == y.floatValue());
    }
    if (y instanceof Double) {
      return (x == y.doubleValue());
    }
    throw new UnsupportedOperationException(
        y.getClass().getName() + "This type of addition operation is not supported");
  }

  private static boolean equalsFloat(float x, Number y) {
    if (y instanceof Integer || y instanceof Short || y instanceof Byte) {
      return (x == y.intValue());
    }
    // Against Float the long is converted to float, so 16777217L compares equal to 16777216f,
    // since 16777217 rounds to 16777216 as a float.
    if (y instanceof Long) {
      return (x == y.longValue());
    }
    if (y instanceof Float) {
      return (x == y.floatValue());
    }
    if (y instanceof Double) {
      return (x == y.doubleValue());
    }
    throw new UnsupportedOperationException(
        y.getClass().getName() + "This type of addition operation is not supported");
  }

  /**
   * Byte and Short are widened to int together with Integer, so a Byte 5 and a Long 5 compare
   * equal.
   */
  public static boolean equals(Number x, Number y) {
    if (x instanceof Integer || x instanceof Short || x instanceof Byte) {
      return equalsInt(x.intValue(), y);
    }
    if (x instanceof Long) {
      return equalsLong(x.longValue(), y);
    }
    if (x instanceof Float) {
      return equalsFloat(x.floatValue(), y);
    }
    if (x instanceof Double) {
      return equalsDouble(x.doubleValue(), y);
    }
    throw new UnsupportedOperationException(
        x.getClass().getName() + "This type of addition operation is not supported");
  }

  private static boolean equalsLong(long x, Number y) {
    if (y instanceof Integer || y instanceof Short || y instanceof Byte) {
      return (x == y.intValue());
    }
    if (y instanceof Long) {
      return (x == y.longValue());
    }
    if (y instanceof Float) {
      return (x == y.floatValue());
    }
    if (y instanceof Double) {
      return (x == y.doubleValue());
    }
    throw new UnsupportedOperationException(
        y.getClass().getName() + "This type of addition operation is not supported");
  }
}
