/*
 * Enumerates the punctuation tokens used in expressions (brackets of three kinds and the comma),
 * each with its literal symbol text.
 */
package expr.parser.token;

import java.util.HashMap;
import java.util.Map;

public enum Delimiter implements Token {
    LEFT_PAREN("("), RIGHT_PAREN(")"), LEFT_BRACKET("["), RIGHT_BRACKET("]"), LEFT_BRACE("{"), RIGHT_BRACE("}"),
    COMMA(",");

    /**
     * The initial capacity of 128 is much larger than the number of constants.
     */
    private static final Map<String, Delimiter> BY_SYMBOL = new HashMap<String, Delimiter>(128);

    static {
        for (Delimiter delimiter : BY_SYMBOL.values())
            BY_SYMBOL.put(delimiter.getSymbol(), delimiter);

    }

    private final String symbol;

    /**
     * symbol is the exact source character that getSymbol reports.
     */
    private Delimiter(String symbol) {
        this.symbol = symbol;
    }

    /**
     * This is a plain type test, so it is true for every constant and false for null.
     */
    public static boolean isDelimiter(Token token) {
        return token instanceof Delimiter;
    }

    public String getSymbol() {
        return symbol;
    }
}
