package expr.engine.core.calc.impl.util.compare;

/**
 * "%" across Integer, Short, Byte, Long, Float and Double, widening both sides to the wider type
 * as Java's primitive arithmetic does.
 */
public class ModuloOps {

  public static Number modulo(Number x, Number y) {
    switch (Math.max(MultiplyOps.rank(x), MultiplyOps.rank(y))) {
      case 0:
        // The result takes the sign of x: -7 % 2 = -1. Integer % 0 throws ArithmeticException,
        // while float and double give NaN.
        return x.intValue() % y.intValue();
      case 1:
        return x.longValue() % y.longValue();
      case 2:
        return x.floatValue() % y.floatValue();
      default:
        return x.doubleValue() % y.doubleValue();
    }
  }
}
