/*
 * Turns an operator character into an OperatorNode, preferring the longest match: the
 * two-character text at pos is looked up first, then the single character. An operator character
 * matching neither throws.
 */
package app.expr.parse.handler;

import expr.node.OperatorNode;
import expr.Node;
import expr.parser.token.OperatorTable;
import expr.engine.core.calc.impl.util.CharClassifier;
import app.expr.parse.ParseChain;

import java.util.Deque;

public class OperatorParser extends ParseHandler {

  @Override
  public int parse(String expr, int pos, Deque<Node> segments, ParseChain chain) {
    if (CharClassifier.isOperatorChar(charAt(pos, expr))) {
      String op =
          new String(new char[]{charAt(pos, expr), charAt(pos + 1, expr)});
      // E.g. ">=" is found and consumes two characters; for ">b" the lookup fails, so ">" alone is
      // pushed and consumes one.
      if (OperatorTable.find(op) != null) {
        segments.push(new OperatorNode(OperatorTable.find(op)));
        return pos + 2;
      } else {
        op = String.valueOf(charAt(pos, expr));
        if (OperatorTable.find(op) != null) {
          segments.push(new OperatorNode(OperatorTable.find(op)));
          return pos + 1;
        } else {
          throw new IllegalArgumentException(
              "Unrecognized:" + op + "examine:" + expr.substring(0, pos));
        }
      }
    }
    return chain.parseNext(expr, pos, segments);
  }
}
