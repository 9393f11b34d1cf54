package app.expr.parse.handler;

import expr.node.StringNode;
import expr.Node;
import expr.function.ParseException;
import app.expr.parse.ParseChain;

import java.util.Deque;

/**
 * Parse strings to token stacks
 */
public class QuoteParser extends ParseHandler {

  @Override
  public int parse(String expr, int pos, Deque<Node> segments, ParseChain chain) {
    // Only a single quote starts a string literal; anything else goes down the chain.
    if ('\'' != charAt(pos, expr)) {
      return chain.parseNext(expr, pos, segments);
    }
    pos++;
    int length = expr.length();
    int start = pos;
    // Scans to the next quote; there is no escape, so a literal can never contain a quote.
    while (start < length && charAt(start, expr) != '\'') {
      start++;
    }
    // Reached end of input without a closing quote; the message shows the text from the opening
    // quote.
    if (charAt(start, expr) != '\'') {
      throw new ParseException("String expression not surrounded by '",
          expr.substring(--pos));
    }

    String substring = expr.substring(pos, start);
    segments.push(new StringNode(substring));
    // Steps past the closing quote so the next parser starts after it.
    start++;
    return start;
  }
}
