/*
 * Equality test that treats two nulls as equal and exactly one null as unequal, then compares
 * Numbers through NumberEquals and other values through Object.equals.
 */
package expr.node;

import expr.parser.token.OperatorTable;
import expr.engine.core.calc.impl.util.compare.NumberEquals;

import java.util.Map;

import org.json.JSONObject;

public class EqualNode extends BinaryNode {

	public EqualNode() {
		super(OperatorTable.EQ);
	}

	@Override
	public Object evaluate(Map<String, JSONObject> context) {
		Object ans1 = left.evaluate(context);
		// Both sides are always evaluated, because null is a valid operand here.
		Object ans2 = right.evaluate(context);
		
		if (ans1 == null && ans2 == null) {
			return true;
		}
		
		if (ans1 == null && ans2 != null) {
			return false;
		}
		
		if (ans1 != null && ans2 == null) {
			return false;
		}
		
		// An Integer 5 and a Long 5 go through NumberEquals, because Integer.equals(Long) returns
		// false.
		if (ans1 instanceof Number && ans2 instanceof Number) {
			return NumberEquals.equals((Number) ans1, (Number) ans2);
		}
		return ans1.equals(ans2);
	}
}
