/*
 * Reads a decimal literal, possibly negative, into a NumberNode and returns the index after it.
 * When isNumberStart rejects pos, the chain gets the untouched position.
 */
package app.expr.parse.handler;

import expr.node.NumberNode;
import expr.Node;
import expr.parser.token.OperatorTable;
import expr.engine.core.calc.impl.util.CharClassifier;
import app.expr.parse.ParseChain;

import java.util.Deque;

public class NumberParser extends ParseHandler {

  private boolean isNumberStart(String expr, int pos, Deque<Node> segments) {
    if ('-' == charAt(pos, expr)) {
      // A '-' is a sign only when the stack is empty or OperatorTable.isOperandType accepts the
      // most recently pushed segment's result type. A digit must then follow or it throws, e.g.
      // "-x" at the start. Otherwise '-' is left for the chain.
      if (segments.peek() == null ||
          OperatorTable.isOperandType(segments.peek().getResultType())) {
        if (CharClassifier.isDigit(charAt(pos + 1, expr))) {
          return true;
        }
        throw new IllegalArgumentException(
            "Unrecognized - symbol, not a negative number or operator, problem range:" +
                expr.substring(0, pos));
      }
      return false;
    }
    return CharClassifier.isDigit(charAt(pos, expr));
  }

  @Override
  public int parse(String expr, int pos, Deque<Node> segments, ParseChain chain) {
    if (!isNumberStart(expr, pos, segments)) {
      return chain.parseNext(expr, pos, segments);
    }
    // skip a leading minus sign
    int cur = pos;
    if (charAt(cur, expr) == '-') {
      cur++;
    }
    boolean hasPoint = false;
    while (true) {
      char c = charAt(cur, expr);
      if (CharClassifier.isDigit(c) || (!hasPoint && c == '.')) {
        cur++;
        if (c == '.') {
          hasPoint = true;
        }
      } else {
        // Only a second point reaches here: "3.14.1" stops after "3.14" and throws, while "5." is
        // accepted and a sign stays in the text, as in "-12.5".
        if (c == '.') {
          throw new IllegalArgumentException(
              "Illegal negative number format, problem interval:" + expr.substring(pos, cur));
        }
        segments.push(new NumberNode(expr.substring(pos, cur)));
        return cur;
      }
    }
  }
}
