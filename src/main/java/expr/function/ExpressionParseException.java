/*
 * Wraps a failure to parse an expression, keeping the expression text in the message and the
 * original error as the cause.
 */
package expr.function;

/**
 * 表达式解析异常
 */
public class ExpressionParseException extends RuntimeException {
    public ExpressionParseException(String exp, Throwable cause) {
        super("Unable to parse expression:" + exp, cause);
    }
}
