/*
 * Computes left <= right as the negation of NumberGreater.greater, returning null if either side
 * is null and skipping the right side when the left is null.
 */
package expr.node;

import expr.parser.token.OperatorTable;
import expr.engine.core.calc.impl.util.compare.NumberGreater;

import java.util.Map;

import org.json.JSONObject;

public class LessOrEqualNode extends BinaryNode {

	public LessOrEqualNode() {
		super(OperatorTable.LT_EQ);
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
		return !((Boolean) NumberGreater.greater(ans1, (Number) ans2));
	}
}
