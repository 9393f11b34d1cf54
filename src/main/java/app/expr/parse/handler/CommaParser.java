package app.expr.parse.handler;

import expr.parser.token.Delimiter;
import expr.node.DelimiterNode;
import expr.Node;
import app.expr.parse.ParseChain;

import java.util.Deque;

/**
 * A comma becomes a delimiter token, which separates function arguments.
 */
public class CommaParser extends ParseHandler {

  @Override
  public int parse(String expr, int pos, Deque<Node> segments, ParseChain chain) {
    if (',' != charAt(pos, expr)) {
      return chain.parseNext(expr, pos, segments);
    }
    // The comma is pushed as a DelimiterNode holding the delimiter, not as an operator.
    segments.push(new DelimiterNode(Delimiter.COMMA));
    return pos + 1;
  }
}
