/*
 * Ternary node that evaluates the condition first and then evaluates only the branch it selects;
 * describe renders condition?true:false. All three setters must run before use.
 */
package expr.node;

import expr.Conditional;
import expr.Node;
import expr.parser.token.Token;
import expr.parser.token.TokenType;

import java.util.Map;

import org.json.JSONObject;

public class ConditionalNode implements Conditional {

	private Node falseBranch;
	private Node condition;
	private Node trueBranch;

	@Override
	public void setTrueBranch(Node trueBranch) {
		this.trueBranch = trueBranch;
	}

	@Override
	public void setCondition(Node condition) {
		this.condition = condition;
	}

	@Override
	public void setFalseBranch(Node falseBranch) {
		this.falseBranch = falseBranch;
	}

	@Override	
	public String describe() {
		return condition.describe() + "?" + trueBranch.describe() + ":" + falseBranch.describe();
	}

	@Override
	public Object evaluate(Map<String, JSONObject> context) {
		Object cond = condition.evaluate(context);
		// A null condition makes the whole expression null without evaluating either branch.
		if (cond == null) {
			return null;
		}
		// The cast requires the condition to yield a Boolean, and any other non-null type throws
		// ClassCastException; AndNode and OrNode pass values through Truthiness instead.
		if ((Boolean) cond) {
			 return trueBranch.evaluate(context);
		} else {
			return falseBranch.evaluate(context);
		}
	}

	@Override
	public String toString() {
		return describe();
	}

	@Override
	public Token getResultType() {
		return TokenType.OPERATOR_RESULT;
	}
}
