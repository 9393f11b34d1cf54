package expr.engine.core.calc.impl.util.compare;

/**
 * "*" across Integer, Short, Byte, Long, Float and Double, widening both sides to the wider type
 * as Java's primitive arithmetic does.
 */
public class MultiplyOps {

  /**
   * 0 for int-sized types, 1 long, 2 float, 3 double; other Number types are rejected. DivisionOps
   * and ModuloOps widen by it too.
   */
  static int rank(Number x) {
    // Short and Byte share the int rank, as Java promotes them to int.
    if (x instanceof Integer || x instanceof Short || x instanceof Byte) {
      return 0;
    }
    if (x instanceof Long) {
      return 1;
    }
    if (x instanceof Float) {
      return 2;
    }
    if (x instanceof Double) {
      return 3;
    }
    throw new UnsupportedOperationException(
        x.getClass().getName() + "This type of operation is not supported");
  }

  public static Number multiply(Number x, Number y) {
    // The wider side picks the type: Integer * Float multiplies as float.
    switch (Math.max(rank(x), rank(y))) {
      case 0:
        // int and long products wrap on overflow: 65536 * 65536 as ints gives 0.
        return x.intValue() * y.intValue();
      case 1:
        return x.longValue() * y.longValue();
      case 2:
        return x.floatValue() * y.floatValue();
      default:
        return x.doubleValue() * y.doubleValue();
    }
  }
}
