/*
 * Lists categories of tokens, each serving as a Token marker.
 */
package expr.parser.token;

public enum TokenType
implements Token{
	OPERATOR_RESULT, BRACKET, VARIABLE, PROPERTY, METHOD, STRING, NUMBER, 
	TYPE, TYPE_ENUM, ENUM, CONSTANT;
	
	private TokenType(){
	}
}
