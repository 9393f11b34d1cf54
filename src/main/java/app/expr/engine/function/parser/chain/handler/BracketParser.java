/*
 * Turns a '[' or ']' at pos into a bracket delimiter on the token deque and moves one character
 * on; any other character goes to the next handler.
 */
package app.expr.engine.function.parser.chain.handler;

import app.expr.parse.ParseChain;
import app.expr.parse.handler.ParseHandler;
import expr.Node;
import expr.node.DelimiterNode;
import expr.parser.token.Delimiter;

import java.util.Deque;

/**
 * '[' and ']' become delimiter tokens, which group like parentheses.
 */
public class BracketParser extends ParseHandler {

  @Override
  public int parse(String expr, int pos, Deque<Node> segments, ParseChain chain) {
    char c = charAt(pos, expr);
    if (c == '[') {
      // push adds at the head of the deque, so the newest token sits first.
      segments.push(new DelimiterNode(Delimiter.LEFT_BRACKET));
      return pos + 1;
    }
    if (c == ']') {
      segments.push(new DelimiterNode(Delimiter.RIGHT_BRACKET));
      return pos + 1;
    }
    return chain.parseNext(expr, pos, segments);
  }
}
