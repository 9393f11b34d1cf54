/*
 * Reads a single-quoted literal into a StringNode holding the text between the quotes and returns
 * the index past the closing quote. There is no escape for a quote inside.
 */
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
    if ('\'' != charAt(pos, expr)) {
      return chain.parseNext(expr, pos, segments);
    }
    pos++;
    int length = expr.length();
    int end = pos;
    while (end < length && charAt(end, expr) != '\'') {
      end++;
    }
    if (charAt(end, expr) != '\'') {
      throw new ParseException("String expression not surrounded by '",
          expr.substring(--pos));
    }

    // For "'ab'+1" at 0, end stops at 3, so "ab" is pushed and 4 returned.
    segments.push(new StringNode(expr.substring(pos, end)));
    end++;
    return end;
  }
}
