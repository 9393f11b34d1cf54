/*
 * Wraps a bare operator token as a node with no operands, describing itself by the operator's
 * symbol and reporting that operator as its result type.
 */
package expr.node;

import expr.Node;
import expr.parser.token.OperatorTable;
import expr.parser.token.Token;

import java.util.Map;

import org.json.JSONObject;

public class OperatorNode implements Node {

	private final OperatorTable operatorType;
	
	public OperatorNode(OperatorTable operator) {
		this.operatorType = operator;
	}
	
	@Override
	public String describe() {
		return operatorType.getSymbol();
	}

	@Override
	public Object evaluate(Map<String, JSONObject> context) {
		// With no operands held there is nothing to compute, so evaluating always throws.
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString() {
		return describe();
	}

	@Override
	public Token getResultType() {
		return operatorType;
	}
}
