/*
 * Tree node for a function call. It stores the function name and its argument nodes and prints as
 * name(a,b). On evaluation it evaluates each argument against the context and returns an unrun
 * FunctionCall for the caller to run.
 */
package expr.node;

import expr.Node;
import expr.function.FunctionRegistry;
import expr.parser.FunctionCall;
import expr.parser.token.FunctionType;
import expr.parser.token.Token;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A function call in the tree; evaluation gives a FunctionCall holding the evaluated arguments.
 */
public class FunctionToken implements Node {

	private final String name;
	/**
	 * Kept in the order they were added, which is the order the function receives them.
	 */
	private final List<Node> arguments = new ArrayList<>();

	public FunctionToken(String name) {
		this.name = name;
	}

	public void addArgument(Node argument) {
		arguments.add(argument);
	}

	@Override
	public String describe() {
		// A call with no arguments prints as name().
		StringBuilder builder = new StringBuilder(name).append('(');
		for (int i = 0; i < arguments.size(); i++) {
			builder.append(i == 0 ? "" : ",").append(arguments.get(i).describe());
		}
		return builder.append(')').toString();
	}

	@Override
	public Object evaluate(Map<String, JSONObject> context) {
		Object[] values = new Object[arguments.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = arguments.get(i).evaluate(context);
			// A nested call is run so that the outer function gets its result.
			if (values[i] instanceof FunctionCall) {
				values[i] = FunctionRegistry.evaluate((FunctionCall) values[i]);
			}
		}
		// The outer call itself is not run here; callers such as Truthiness run the returned
		// FunctionCall through FunctionRegistry.
		return new FunctionCall(name, values);
	}

	@Override
	public String toString() {
		return describe();
	}

	@Override
	public Token getResultType() {
		// METHOD is one of the tokens that OperatorTable.isOperandType treats as expecting an
		// operand next.
		return FunctionType.METHOD;
	}
}
