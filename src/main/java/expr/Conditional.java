package expr;

/**
 * A node that chooses between two branches by a condition (the ternary "?:").
 */
public interface Conditional extends Node {

	/**
	 * The condition and the two branches are set separately, each as a Node subtree.
	 */
	void setCondition(Node condition);

	void setTrueBranch(Node trueBranch);

	void setFalseBranch(Node falseBranch);
}
