package app.expr.parse;

import expr.Node;

import java.util.Deque;

/**
 * Resolver chain
 */
public interface ParseChain {
  /**
   * Resolve strings to token stacks
   */
  int parseNext(String expr, int pos, Deque<Node> segments);
}
