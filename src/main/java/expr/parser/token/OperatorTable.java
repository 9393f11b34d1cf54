package expr.parser.token;

import java.util.HashMap;
import java.util.Map;

/**
 * The operators an expression may hold, by symbol.
 */
public enum OperatorTable implements Token {
    DOUBLE_AMP("&&"), DOUBLE_BAR("||"), EQ("=="), GT(">"), GT_EQ(">="), LT("<"), LT_EQ("<="),
    MOD("%"), MULTI("*"), DIVISION("/"), QUESTION("?"), COLON(":");

    /**
     * Filled in the static block from values(), so every constant can be found by its symbol.
     */
    private static final Map<String, OperatorTable> BY_SYMBOL = new HashMap<String, OperatorTable>();

    static {
        for (OperatorTable operator : values())
            BY_SYMBOL.put(operator.getSymbol(), operator);
    }

    private final String symbol;

    private OperatorTable(String symbol) {
        this.symbol = symbol;
    }

    public static OperatorTable find(String symbol) {
        // Null for a symbol not in the table, such as "+" or "=".
        return BY_SYMBOL.get(symbol);
    }

    /**
     * Whether an operand is expected after a token of this type: after an operator, a function
     * name with its '(', a comma or an opening bracket.
     */
    public static boolean isOperandType(Token token) {
        return token instanceof OperatorTable || token == FunctionType.METHOD
                || token == Delimiter.COMMA || token == Delimiter.LEFT_PAREN
                || token == Delimiter.LEFT_BRACKET || token == Delimiter.LEFT_BRACE;
    }

    public String getSymbol() {
        return symbol;
    }
}
