/*
 * Divides left by right through DivisionOps, returning null when either side is null; the right
 * side is not evaluated when the left is null.
 */
package expr.node;

import expr.parser.token.OperatorTable;
import expr.engine.core.calc.impl.util.compare.DivisionOps;

import java.util.Map;

import org.json.JSONObject;

public class DivisionNode extends BinaryNode {

	public DivisionNode() {
		super(OperatorTable.DIVISION);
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
		// Non-null operands that are not Numbers fail this cast.
		return DivisionOps.divide((Number) ans1, (Number) ans2);
	}
}
