/*
 * Turns a run of letters and digits that ends at '(' into a FunctionToken and resumes after the
 * '('. Anything else goes down the chain from the original pos, so nothing is consumed.
 */
package app.expr.parse.handler;

import expr.node.FunctionToken;
import expr.Node;
import expr.engine.core.calc.impl.util.CharClassifier;
import app.expr.parse.ParseChain;

import java.util.Deque;

public class FunctionParser extends ParseHandler {

  @Override
  public int parse(String expr, int pos, Deque<Node> segments, ParseChain chain) {
    // read the function name up to '('
    int cur = pos;
    while (true) {
      char c = charAt(cur, expr);
      if (CharClassifier.isLetter(c) || CharClassifier.isDigit(c)) {
        cur++;
        continue;
      }
      if (c == '(') {
        // A bare '(' leaves cur equal to pos, so it is pushed with an empty name.
        segments.push(new FunctionToken(expr.substring(pos, cur)));
        return ++cur;
      }
      break;
    }
    return chain.parseNext(expr, pos, segments);
  }
}
