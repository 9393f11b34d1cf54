/*
 * Classifies characters for the parsers. Letters follow Unicode, while digits are only the ASCII
 * characters 0 to 9.
 */
package expr.engine.core.calc.impl.util;

/**
 * Character classes used by the expression parsers.
 */
public class CharClassifier {

  private static final String OPERATOR_CHARS = "+-*/%=<>!&|?:";

  public static boolean isLetter(char c) {
    return Character.isLetter(c);
  }

  public static boolean isDigit(char c) {
    return c >= '0' && c <= '9';
  }

  public static boolean isOperatorChar(char c) {
    // A zero char is rejected before the set lookup.
    return c != 0 && OPERATOR_CHARS.indexOf(c) > -1;
  }
}
