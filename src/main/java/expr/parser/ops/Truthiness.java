package expr.parser.ops;

import expr.function.FunctionRegistry;
import expr.parser.FunctionCall;

/**
 * How && and || read a value as a condition.
 */
public class Truthiness {

	/**
	 * A function call is run first; then null, false, zero and the empty string are false, and
	 * anything else is true.
	 */
	public static boolean isTruthy(Object value) {
		if (value instanceof FunctionCall) {
			value = FunctionRegistry.evaluate((FunctionCall) value);
		}
		if (value == null) {
			return false;
		}
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		if (value instanceof Number) {
			// Compared as double, so 0, 0L, 0.0 and -0.0 are false, while NaN is true.
			return ((Number) value).doubleValue() != 0;
		}
		if (value instanceof String) {
			return !((String) value).isEmpty();
		}
		// Any other object, such as a JSON object or array, is true.
		return true;
	}
}
