/*
 * Reports whether the first argument's string form parses as a double.
 */
package expr.function;

/**
 * 是否为数字
 */
public class IsDigitFunction implements ExpressionFunction {
    @Override
    public Object evaluate(Object[] arguments) {
        return isDigit(arguments);
    }

    /**
     * Only arguments[0] is inspected; any further arguments are ignored.
     */
    public Boolean isDigit(Object[] arguments) {
        if (arguments == null || arguments.length <= 0) {
            return Boolean.FALSE;
        }
        String arg0 = String.valueOf(arguments[0]);
        try {
            // Double.parseDouble accepts forms such as "12.5", "-3" and "1e3", but rejects "abc"
            // and "".
            Double.parseDouble(arg0);
        } catch (NumberFormatException e) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
