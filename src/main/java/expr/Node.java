package expr;

import expr.parser.token.Token;

import java.util.Map;

import org.json.JSONObject;

/**
 * A node of a parsed expression tree; evaluation takes a map from names to JSON objects and may
 * return null.
 */
public interface Node {
	
	/**
	 * A description of the expression.
	 * 
	 * @return A description of the internal expression.
	 */
	String describe();
	
	/**
	 * Evaluates the expression with the given context.
	 * 
	 * @param context the context
	 * @return the result of the evaluation
	 */
	Object evaluate(Map<String, JSONObject> context);
	
	/**
	 * Gets the type of the expression.
	 * 
	 * @return the type of expression
	 */
	Token getResultType();
}
