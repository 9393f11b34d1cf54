/*
 * Computes left >= right as the negation of NumberLess.less, returning null if either side is
 * null; the right side is skipped when the left is null.
 */
package expr.node;

import expr.parser.token.OperatorTable;
import expr.engine.core.calc.impl.util.compare.NumberLess;

import java.util.Map;

import org.json.JSONObject;

public class GreaterOrEqualNode extends BinaryNode {

	public GreaterOrEqualNode() {
		super(OperatorTable.GT_EQ);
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
		// Only the right operand is cast to Number, and less must return a Boolean.
		return !((Boolean) NumberLess.less(ans1, (Number) ans2));
	}
}
