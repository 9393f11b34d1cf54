/*
 * Constant node for the keywords true, false and null, matched case-insensitively, so "TRUE"
 * yields Boolean true; evaluate returns that value for any context.
 */
package expr.node;

import expr.Node;
import expr.parser.token.Token;
import expr.parser.token.TokenType;

import java.util.Map;

import org.json.JSONObject;

public class KeywordNode implements Node {
	
	private final Object value;

	public KeywordNode(String keyword) {
		if (keyword.equalsIgnoreCase("true")) {
			value = true;
		} else if (keyword.equalsIgnoreCase("false")) {
			value = false;
		} else if (keyword.equalsIgnoreCase("null")) {
			value = null;
		} else {
			// Any other word, such as "yes", is rejected with IllegalArgumentException.
			throw new IllegalArgumentException();
		}
	}
	
	@Override
	public String describe() {
		// A null value is shown as "NULL", while a boolean is shown in lowercase through toString.
		return value != null ? value.toString() : "NULL";
	}
	
	@Override
	public Object evaluate(Map<String, JSONObject> context) {
		return value;
	}

	@Override
	public String toString() {
		return "KeywordNode [keywordValue=" + value + "]";
	}

	@Override
	public Token getResultType() {
		return TokenType.CONSTANT;
	}
}
