/*
 * Computes left > right via NumberGreater.greater, returning null when either side is null and
 * skipping the right side when the left is null.
 */
package expr.node;

import expr.parser.token.OperatorTable;
import expr.engine.core.calc.impl.util.compare.NumberGreater;

import java.util.Map;

import org.json.JSONObject;

public class GreaterThanNode extends BinaryNode {

	public GreaterThanNode() {
		super(OperatorTable.GT);
	}

	@Override
	public Object evaluate(Map<String, JSONObject> context) {
		Object ans1 = left.evaluate(context);
		if (ans1 == null) {
			return null;
		}
		Object ans2 = right.evaluate(context);
		if (ans2 == null) {
			return null;
		}
		// Only the right operand is cast; the left is passed as Object.
		return NumberGreater.greater(ans1, (Number) ans2);
	}
}
