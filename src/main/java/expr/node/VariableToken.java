package expr.node;

import expr.Node;
import expr.parser.token.Token;
import expr.parser.token.TokenType;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A variable path such as "a.b[0].c". The first name may pick an entry of the context map;
 * otherwise the whole path is read from the "default_key" entry. A missing path gives null.
 */
public class VariableToken implements Node {

	private final String path;

	public VariableToken(String path) {
		this.path = path;
	}

	@Override
	public String describe() {
		return path;
	}

	@Override
	public Object evaluate(Map<String, JSONObject> context) {
		// Brackets become dots, so "a.b[0].c" splits into a, b, 0, c.
		String[] names = path.replace("[", ".").replace("]", "").split("\\.");
		Object value;
		int i = 0;
		// A first name found in the context is consumed. Otherwise every name, including the
		// first, is read from default_key.
		if (context.containsKey(names[0])) {
			value = context.get(names[0]);
			i = 1;
		} else {
			value = context.get("default_key");
		}
		// Stops as soon as a step yields null, so a missing path gives null.
		for (; i < names.length && value != null; i++) {
			if (value instanceof JSONObject) {
				value = ((JSONObject) value).opt(names[i]);
			} else if (value instanceof JSONArray) {
				try {
					// An index that is not a number gives null; so does stepping into a plain
					// value.
					value = ((JSONArray) value).opt(Integer.parseInt(names[i]));
				} catch (NumberFormatException e) {
					value = null;
				}
			} else {
				value = null;
			}
		}
		// JSON null comes back as Java null, the same as a missing path.
		return value == JSONObject.NULL ? null : value;
	}

	@Override
	public String toString() {
		return describe();
	}

	@Override
	public Token getResultType() {
		return TokenType.VARIABLE;
	}
}
