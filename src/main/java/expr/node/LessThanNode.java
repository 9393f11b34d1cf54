/*
 * Computes left < right through NumberLess.less, returning null when either side is null; the
 * right side is evaluated only when the left is non-null.
 */
package expr.node;

import expr.parser.token.OperatorTable;
import expr.engine.core.calc.impl.util.compare.NumberLess;

import java.util.Map;

import org.json.JSONObject;

public class LessThanNode extends BinaryNode {

	public LessThanNode() {
		super(OperatorTable.LT);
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
		return NumberLess.less(ans1, (Number) ans2);
	}
}
