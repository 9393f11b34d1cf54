/*
 * Decides whether x is greater than y and returns the result as a boxed Boolean. greater
 * dispatches on x's type, numeric or a String parsed as float, and the typed helper dispatches on
 * y and compares with >. Numbers outside Byte, Short, Integer, Long, Float and Double throw
 * UnsupportedOperationException.
 */
package expr.engine.core.calc.impl.util.compare;

public class NumberGreater {

  /**
   * Numeric promotion decides the comparison type: greater(3, 2.5d) compares 3 > 2.5 in double and
   * yields true.
   */
  private static Object greaterInt(int x, Number y) {
    if (y instanceof Integer || y instanceof Short || y instanceof Byte) {
      return (x > y.intValue());
    }
    if (y instanceof Long) {
      return (x > y.longValue());
    }
    if (y instanceof Float) {
      return (x > y.floatValue());
    }
    if (y instanceof Double) {
      return (x > y.doubleValue());
    }
    throw new UnsupportedOperationException(
        y.getClass().getName() + "This type of addition operation is not supported");
  }

  private static Object greaterDouble(double x, Number y) {
    if (y instanceof Integer || y instanceof Short || y instanceof Byte) {
      return (x > y.intValue());
    }
    if (y instanceof Long) {
      return (x > y.longValue());
    }
    if (y instanceof Float) {
      return (x > y.floatValue());
    }
    if (y instanceof Double) {
      return (x > y.doubleValue());
    }
    throw new UnsupportedOperationException(
        y.getClass().getName() + "This type of addition operation is not supported");
  }

  private static Object greaterFloat(float x, Number y) {
    if (y instanceof Integer || y instanceof Short || y instanceof Byte) {
      return (x > y.intValue());
    }
    if (y instanceof Long) {
      return (x > y.longValue());
    }
    if (y instanceof Float) {
      return (x > y.floatValue());
    }
    if (y instanceof Double) {
      return (x > y.doubleValue());
    }
    throw new UnsupportedOperationException(
        y.getClass().getName() + "This type of addition operation is not supported");
  }

  public static Object greater(Object x, Number y) {
    if (x instanceof Integer || x instanceof Short || x instanceof Byte) {
      return greaterInt(((Number) x).intValue(), y);
    }
    if (x instanceof Long) {
      return greaterLong(((Long) x), y);
    }
    if (x instanceof Float) {
      return greaterFloat(((Float) x), y);
    }
    if (x instanceof Double) {
      return greaterDouble(((Double) x), y);
    }
    // Only x may be a String. Float.parseFloat turns "2.5" into 2.5f, so greater("2.5", 2) is
    // true. A float keeps about 24 bits, so "16777217" reads as 16777216.
    if (x instanceof String) {
      try {
        return greaterFloat(Float.parseFloat(((String) x)), y);
      } catch (NumberFormatException e) {
      }
    }
    // An unparseable String such as "abc" has its NumberFormatException dropped and ends here,
    // reported under java.lang.String like any other unsupported x.
    throw new UnsupportedOperationException(
        x.getClass().getName() + "This type of addition operation is not supported");
  }

  /**
   * Long against Float compares in float, so a large long may lose low digits before the test.
   */
  private static Object greaterLong(long x, Number y) {
    if (y instanceof Integer || y instanceof Short || y instanceof Byte) {
      return (x > y.intValue());
    }
    if (y instanceof Long) {
      return (x > y.longValue());
    }
    if (y instanceof Float) {
      return (x > y.floatValue());
    }
    if (y instanceof Double) {
      return (x > y.doubleValue());
    }
    throw new UnsupportedOperationException(
        y.getClass().getName() + "This type of addition operation is not supported");
  }
}
