/*
 * Decides whether x is less than y and returns a boxed Boolean. less dispatches on x's type,
 * including a String parsed as float, to a helper that dispatches on y's boxed type and applies <.
 * Numbers other than Byte, Short, Integer, Long, Float and Double throw
 * UnsupportedOperationException.
 */
package expr.engine.core.calc.impl.util.compare;

public class NumberLess {
  /**
   * Byte, Short and Integer arrive here as an int; against a Long the comparison runs in long, so
   * less(5, 6L) is true.
   */
  private static Object lessInt(int x, Number y) {
    if (y instanceof Integer || y instanceof Short || y instanceof Byte) {
      return (x < y.intValue());
    }
    if (y instanceof Long) {
      return (x < y.longValue());
    }
    if (y instanceof Float) {
      return (x < y.floatValue());
    }
    if (y instanceof Double) {
      return (x < y.doubleValue());
    }
    throw new UnsupportedOperationException(
        y.getClass().getName() + "This type of addition operation is not supported");
  }

  /**
   * NaN makes every < false, so less(Double.NaN, 1) and less(1.0, Double.NaN) both return false.
   */
  private static Object lessDouble(double x, Number y) {
    if (y instanceof Integer || y instanceof Short || y instanceof Byte) {
      return (x < y.intValue());
    }
    if (y instanceof Long) {
      return (x < y.longValue());
    }
    if (y instanceof Float) {
      return (x < y.floatValue());
    }
    if (y instanceof Double) {
      return (x < y.doubleValue());
    }
    throw new UnsupportedOperationException(
        y.getClass().getName() + "This type of addition operation is not supported");
  }

  private static Object lessFloat(float x, Number y) {
    if (y instanceof Integer || y instanceof Short || y instanceof Byte) {
      return (x < y.intValue());
    }
    if (y instanceof Long) {
      return (x < y.longValue());
    }
    if (y instanceof Float) {
      return (x < y.floatValue());
    }
    if (y instanceof Double) {
      return (x < y.doubleValue());
    }
    throw new UnsupportedOperationException(
        y.getClass().getName() + "This type of addition operation is not supported");
  }

  public static Object less(Object x, Number y) {
    if (x instanceof Integer || x instanceof Short || x instanceof Byte) {
      return lessInt(((Number) x).intValue(), y);
    }
    if (x instanceof Long) {
      return lessLong(((Long) x), y);
    }
    if (x instanceof Float) {
      return lessFloat(((Float) x), y);
    }
    if (x instanceof Double) {
      return lessDouble(((Double) x), y);
    }
    // A String x is read with Float.parseFloat, so less("1.5", 2) compares 1.5f < 2 and is true. A
    // failed parse is swallowed and falls through to the exception below.
    if (x instanceof String) {
      try {
        return lessFloat(Float.parseFloat(((String) x)), y);
      } catch (NumberFormatException e) {
      }
    }
    throw new UnsupportedOperationException(
        x.getClass().getName() + "This type of addition operation is not supported");
  }

  /**
   * Against Float the long is converted first: less(16777217L, 16777216f) is false, because the
   * long becomes 16777216 as a float.
   */
  private static Object lessLong(long x, Number y) {
    if (y instanceof Integer || y instanceof Short || y instanceof Byte) {
      return (x < y.intValue());
    }
    if (y instanceof Long) {
      return (x < y.longValue());
    }
    if (y instanceof Float) {
      return (x < y.floatValue());
    }
    if (y instanceof Double) {
      return (x < y.doubleValue());
    }
    throw new UnsupportedOperationException(
        y.getClass().getName() + "This type of addition operation is not supported");
  }
}
