/*
 * Marker interface with no methods, shared by every token enum.
 */
package expr.parser.token;

public interface Token {
}
