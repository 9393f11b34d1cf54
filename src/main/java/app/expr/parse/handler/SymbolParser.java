/*
 * Reads a name that starts with a letter and returns the index after it. The name is pushed as a
 * KeywordNode when Literal.lookup knows it, otherwise as a VariableToken.
 */
package app.expr.parse.handler;

import expr.parser.token.Literal;
import expr.node.KeywordNode;
import expr.node.VariableToken;
import expr.Node;
import expr.engine.core.calc.impl.util.CharClassifier;
import app.expr.parse.ParseChain;

import java.util.Deque;

public class SymbolParser extends ParseHandler {
  private int readSymbol(String expr, int pos, Deque<Node> segments) {
    int i = 0;
    while (true) {
      int cur = i + pos;
      char c = charAt(cur, expr);
      // Dots, brackets, underscores and hyphens stay inside the name, so "user.items[0]" is one
      // symbol and "a-b" is read as one name rather than a subtraction.
      if (CharClassifier.isLetter(c) || CharClassifier.isDigit(c) || '.' == c || '[' == c ||
          ']' == c || '_' == c || '-' == c) {
        i++;
        continue;
      } else {
        String varname = expr.substring(pos, cur);
        Literal literal = Literal.lookup(varname);
        if (literal != null) {
          segments.push(new KeywordNode(varname));
        } else {
          segments.push(new VariableToken(varname));
        }
        return cur;
      }
    }
  }

  @Override
  public int parse(String expr, int pos, Deque<Node> segments, ParseChain chain) {
    if (!CharClassifier.isLetter(charAt(pos, expr))) {
      return chain.parseNext(expr, pos, segments);
    }
    return this.readSymbol(expr, pos, segments);
  }
}
