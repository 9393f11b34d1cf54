package expr.node;

import expr.Node;
import expr.parser.token.Token;
import expr.parser.token.TokenType;

import java.util.Map;

import org.json.JSONObject;

public class NumberNode implements Node {
	private Number value;

	/**
	 * A dot selects Double, as JSON data gives decimals, and otherwise an integer type, choosing
	 * the narrowest that can hold the value.
	 */
	public NumberNode(String value) {
		if (value.indexOf('.') > -1) {
			this.value = Double.valueOf(value);
		} else {
			try {
				this.value = Integer.valueOf(value);
			} catch (NumberFormatException numFormatExcpt) {
				// Values beyond int range, such as "3000000000", become Long; anything beyond long
				// range still throws NumberFormatException.
				this.value = Long.valueOf(value);
			}
		}
	}

	@Override
	public String describe() {
		return this.value.toString();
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
		return TokenType.NUMBER;
	}
}
