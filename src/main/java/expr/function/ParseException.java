package expr.function;

/**
 * 表达式片段解析异常
 */
public class ParseException extends RuntimeException {
    /**
     * Appends the fragment: the message "bad" with the fragment "1+" gives "bad, problem
     * range:1+".
     */
    public ParseException(String message, String fragment) {
        super(message + ", problem range:" + fragment);
    }
}
