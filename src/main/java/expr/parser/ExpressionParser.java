/*
 * Compiles an expression string into a node tree, then evaluates that tree against JSON variables.
 * A shared chain of handlers tokenizes the text from left to right into a deque of nodes.
 * TreeBuilder then turns the ordered tokens into a root node. Parsing runs once in the
 * constructor, and evaluate can be called any number of times afterwards.
 */
package expr.parser;

import expr.function.ExpressionParseException;
import app.expr.parse.ParseChain;
import app.expr.engine.function.parser.chain.handler.BraceParser;
import app.expr.engine.function.parser.chain.handler.BracketParser;
import app.expr.parse.handler.CommaParser;
import app.expr.parse.handler.FunctionParser;
import app.expr.parse.handler.NumberParser;
import app.expr.parse.handler.OperatorParser;
import app.expr.engine.function.parser.chain.handler.ParenParser;
import app.expr.parse.handler.ParseHandler;
import app.expr.parse.handler.QuoteParser;
import app.expr.parse.handler.SymbolParser;
import expr.Node;
import app.expr.engine.function.parser.tree.TreeBuilder;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 表达式解析类
 */
public class ExpressionParser {
    /**
     * One chain is built statically and shared by every parser instance, so the handlers must not
     * keep per-expression state.
     */
    private static final ParseChain rootRule;

    static {
        // Array order is priority: handlers[0] is asked first and passes control to the next
        // handler through the chain.
        ParseHandler[] handlers = {
                new BraceParser(), // {}
                new BracketParser(), // []
                new ParenParser(), // ()
                new QuoteParser(), // '和"
                new FunctionParser(), // 函数和自定义变量
                new CommaParser(), // 逗号
                new NumberParser(), // 数字
                new SymbolParser(), // 符号
                new OperatorParser()// 运算符，包括false和true
        };
        // The chain is assembled from the last handler back to the first, so the terminal
        // EndParseChain sits after OperatorParser and rootRule starts at BraceParser.
        ParseChain chain = new ExpressionParser.EndParseChain();
        int i = handlers.length - 1;
        while (i > -1) {
            ParseHandler handler = handlers[i];
            // Copying the current chain into a local gives each anonymous link its own fixed
            // successor rather than the later value of chain.
            ParseChain next = chain;
            chain = new ParseChain() {
                @Override
                public int parseNext(String expr, int start, Deque<Node> tokens) {
                    return handler.handle(expr, start, tokens, next);
                }
            };
            i--;
        }
        rootRule = chain;
    }

    private final ParseChain rule;
    private String expression;

    /**
     * each expression will be parser tokens in token deque, and evaluate will be run when call function evaluate
     */
    private Deque<Node> tokens = new LinkedList<>();

    private Node root;

    /**
     * Any exception thrown while parsing is rethrown as ExpressionParseException, which carries
     * the full expression text.
     */
    private ExpressionParser(String expression, ParseChain rule) {
        this.rule = rule;
        this.expression = expression;
        try {
            parse();
        } catch (Exception e) {
            throw new ExpressionParseException(expression, e);
        }
    }

    public static ExpressionParser compile(String expression) {
        return new ExpressionParser(expression, rootRule);
    }

    /**
     * 解析表达式，每个token都是Node对象，一个表达式的解析不一定每一个解析都能通过，失败时规则下移一位
     */
    private void parse() {
        int cursor = 0;
        int length = expression.length();
        int latestCursor;
        while (cursor < length) {
            latestCursor = rule.parseNext(expression, cursor, tokens);
            // An unchanged cursor means no handler consumed anything and the chain reached
            // EndParseChain. Without this check the loop would never end. For "a#b" with no
            // handler for '#', the message would show the prefix "a".
            if (latestCursor == cursor) {
                throw new IllegalArgumentException(
                        "Unrecognized expression, unrecognized characters encountered during parsing:"
                                + expression.substring(0, cursor));
            }
            cursor = latestCursor;
        }

        List<Node> nodes = new ArrayList<>();
        Node node;
        // Inserting each polled node at index 0 reverses the deque: a deque [c, b, a] becomes the
        // list [a, b, c].
        while ((node = tokens.pollFirst()) != null) {
            nodes.add(0, node);
        }
        root = TreeBuilder.build(nodes, expression, cursor);
        // The deque is dropped after the tree is built, so parse must not run a second time.
        tokens = null; // gc
    }

    public <T> T evaluate(JSONObject variable) {
        Map<String, JSONObject> context = new HashMap<>();
        // The single JSON object becomes the only entry in the map, under the key "default_key".
        context.put("default_key", variable);
        return evaluateMap(context);
    }

    /**
     * 执行表达式计算
     */
    public <T> T evaluateMap(Map<String, JSONObject> variable) {
        // The cast is unchecked, so a wrong T shows up as a ClassCastException at the caller's
        // assignment, not here.
        return (T) root.evaluate(variable);
    }

    private static class EndParseChain implements ParseChain {
        @Override
        public int parseNext(String expr, int start, Deque<Node> tokens) {
            // Returning start unchanged is what signals "no handler matched" to parse.
            return start;
        }
    }

}
