package app.expr.parse.handler;

import expr.Node;
import app.expr.parse.ParseChain;

import java.util.Deque;

/**
 * One link of the parse chain: skips blanks, then reads a token or hands the position on.
 */
public abstract class ParseHandler {

  public int handle(String expr, int pos, Deque<Node> segments, ParseChain chain) {
    // charAt returns 0 past the end, which is not whitespace, so the skip stops at the end of
    // input.
    while (Character.isWhitespace(charAt(pos, expr))) {
      pos++;
    }
    return parse(expr, pos, segments, chain);
  }

  /**
   * Pushes the token read at pos and returns the position after it, or returns what the chain
   * returns for pos.
   */
  public abstract int parse(String expr, int pos, Deque<Node> segments, ParseChain chain);

  /**
   * The character at pos, or 0 past the end.
   */
  protected char charAt(int pos, String expr) {
    return pos < expr.length() ? expr.charAt(pos) : 0;
  }
}
