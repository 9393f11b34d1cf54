/*
 * Base for two-operand nodes: each subclass fixes its operator in the constructor, and setLeft and
 * setRight must both be called before describe or evaluate, since both dereference the children.
 */
package expr.node;

import expr.Node;
import expr.parser.token.OperatorTable;
import expr.parser.token.Token;
import expr.parser.token.TokenType;

public abstract class BinaryNode implements Node {

	protected Node left;
	protected Node right;
	protected OperatorTable operator;
	
	protected BinaryNode(OperatorTable operator) {
		this.operator = operator;
	}
	
	public void setRight(Node right) {
		this.right = right;
	}

	public void setLeft(Node left) {
		this.left = left;
	}
	
	@Override
	public String describe() {
		// Symbols are joined with no spaces or parentheses, so nesting is not visible in the
		// description.
		return left.describe() + operator.getSymbol() + right.describe();
	}
	
	@Override
	public Token getResultType() {
		return TokenType.OPERATOR_RESULT;
	}

	@Override
	public String toString() {
		return describe();
	}
}
