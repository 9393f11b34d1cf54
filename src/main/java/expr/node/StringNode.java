/*
 * String literal node whose evaluate returns the stored text for any context, while describe wraps
 * it in single quotes, so abc is shown as 'abc'.
 */
package expr.node;

import expr.Node;
import expr.parser.token.Token;
import expr.parser.token.TokenType;

import java.util.Map;

import org.json.JSONObject;

public class StringNode implements Node {
	
	private final String value;

	public StringNode(String value) {
		this.value = value;
	}
	
	@Override
	public String describe() {
		return "'" + value + "'";
	}
	
	@Override
	public Object evaluate(Map<String, JSONObject> context) {
		return value;
	}

	@Override
	public String toString() {
		return describe();
	}

	@Override
	public Token getResultType() {
		return TokenType.STRING;
	}
}
