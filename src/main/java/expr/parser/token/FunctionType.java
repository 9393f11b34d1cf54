/*
 * Marks a token as a function; METHOD is its only kind.
 */
package expr.parser.token;

public enum FunctionType
implements Token{
	METHOD;
	
	private FunctionType(){
	}
}
