/*
 * Evaluates logical AND by passing each side through Truthiness.isTruthy; Java's && skips
 * evaluating the right operand when the left is not truthy.
 */
package expr.node;

import expr.parser.token.OperatorTable;
import expr.parser.ops.Truthiness;

import java.util.Map;

import org.json.JSONObject;

public class AndNode extends BinaryNode {

	public AndNode() {
		super(OperatorTable.DOUBLE_AMP);
	}
	
	@Override
	public Object evaluate(Map<String, JSONObject> context) {
		return Truthiness.isTruthy(left.evaluate(context)) && Truthiness.isTruthy(right.evaluate(context));
	}

	@Override
	public String toString() {
		return describe();
	}
}
