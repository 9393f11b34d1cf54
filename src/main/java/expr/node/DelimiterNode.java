/*
 * Wraps a parser delimiter token as a node that describes itself by its symbol and reports the
 * delimiter itself as its result type.
 */
package expr.node;

import expr.Node;
import expr.parser.token.Delimiter;
import expr.parser.token.Token;

import java.util.Map;

import org.json.JSONObject;

public class DelimiterNode implements Node {

	private Delimiter delimiter;
	
	public DelimiterNode(Delimiter delimiter) {
		this.delimiter = delimiter;
	}

	@Override
	public String describe() {
		return delimiter.getSymbol();
	}

	@Override
	public Object evaluate(Map<String, JSONObject> context) {
		// A delimiter holds no value, so evaluating one always throws.
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString() {
		return describe();
	}

	@Override
	public Token getResultType() {
		return delimiter;
	}

}
