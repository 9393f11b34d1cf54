/*
 * Turns a flat token list into a tree by recursive descent: conditional() calls binary(0), which
 * climbs one LEVELS row per call until operand() reads a leaf, a function call or a bracketed
 * group. All methods share the cursor index, which only moves forward, and build then checks that
 * every token was used.
 */
package app.expr.engine.function.parser.tree;

import expr.Conditional;
import expr.Node;
import expr.function.ParseException;
import expr.node.AndNode;
import expr.node.BinaryNode;
import expr.node.ConditionalNode;
import expr.node.DivisionNode;
import expr.node.EqualNode;
import expr.node.FunctionToken;
import expr.node.GreaterOrEqualNode;
import expr.node.GreaterThanNode;
import expr.node.LessOrEqualNode;
import expr.node.LessThanNode;
import expr.node.ModuloNode;
import expr.node.MultiplyNode;
import expr.node.OperatorNode;
import expr.node.OrNode;
import expr.node.DelimiterNode;
import expr.parser.token.Delimiter;
import expr.parser.token.OperatorTable;
import expr.parser.token.Token;

import java.util.List;

/**
 * Builds the expression tree from the token list. Precedence, lowest first: "?:", "||", "&&",
 * "==", "< <= > >=", "* / %"; binary operators group to the left, "?:" to the right.
 */
public class TreeBuilder {

    /**
     * Row i holds the operators of level i, lowest first, and binary(i) parses row i, so moving an
     * operator between rows changes its precedence.
     */
    private static final OperatorTable[][] LEVELS = {
            {OperatorTable.DOUBLE_BAR},
            {OperatorTable.DOUBLE_AMP},
            {OperatorTable.EQ},
            {OperatorTable.LT, OperatorTable.LT_EQ, OperatorTable.GT, OperatorTable.GT_EQ},
            {OperatorTable.MULTI, OperatorTable.DIVISION, OperatorTable.MOD}
    };

    private final List<Node> nodes;
    private final String expression;
    private int index;

    private TreeBuilder(List<Node> nodes, String expression) {
        this.nodes = nodes;
        this.expression = expression;
    }

    /**
     * @param cursor the position parsing reached, shown when the tokens do not form an expression
     */
    public static Node build(List<Node> nodes, String expression, int cursor) {
        // Only the text before cursor is kept for error messages; cursor must lie between 0 and
        // the expression's length or substring throws.
        TreeBuilder builder = new TreeBuilder(nodes, expression.substring(0, cursor));
        Node root = builder.conditional();
        // Leftover tokens are an error: for the tokens a b, conditional() stops after a and b is
        // reported.
        if (builder.index < nodes.size()) {
            throw builder.error("Unexpected token " + nodes.get(builder.index).describe());
        }
        return root;
    }

    private Node conditional() {
        Node condition = binary(0);
        if (!accept(OperatorTable.QUESTION)) {
            return condition;
        }
        Conditional node = new ConditionalNode();
        node.setCondition(condition);
        // Both branches recurse into conditional(), so a ? b : c ? d : e reads as a ? b : (c ? d :
        // e).
        node.setTrueBranch(conditional());
        expect(OperatorTable.COLON);
        node.setFalseBranch(conditional());
        return node;
    }

    private Node binary(int level) {
        if (level == LEVELS.length) {
            return operand();
        }
        // Each operand comes from the next level up, so tighter operators bind first: a || b && c
        // gives a || (b && c).
        Node left = binary(level + 1);
        while (true) {
            OperatorTable operator = null;
            for (OperatorTable candidate : LEVELS[level]) {
                if (peek() == candidate) {
                    operator = candidate;
                }
            }
            if (operator == null) {
                return left;
            }
            index++;
            BinaryNode node = create(operator);
            node.setLeft(left);
            node.setRight(binary(level + 1));
            left = node;
        }
    }

    private Node operand() {
        if (index >= nodes.size()) {
            throw error("Missing operand");
        }
        Node node = nodes.get(index++);
        if (node instanceof FunctionToken) {
            FunctionToken function = (FunctionToken) node;
            // The function's '(' is already consumed, so a ')' right here means no arguments; f(a,
            // b) arrives as f a , b ) and gets two arguments, each a full conditional.
            if (!accept(Delimiter.RIGHT_PAREN)) {
                do {
                    function.addArgument(conditional());
                } while (accept(Delimiter.COMMA));
                expect(Delimiter.RIGHT_PAREN);
            }
            return function;
        }
        Token type = node.getResultType();
        if (type == Delimiter.LEFT_PAREN || type == Delimiter.LEFT_BRACKET
                || type == Delimiter.LEFT_BRACE) {
            // The opening delimiter itself is dropped and the group returns its inner expression;
            // a closer of the wrong kind, as in (a], fails with Missing ).
            Node inner = conditional();
            expect(type == Delimiter.LEFT_PAREN ? Delimiter.RIGHT_PAREN
                    : type == Delimiter.LEFT_BRACKET ? Delimiter.RIGHT_BRACKET : Delimiter.RIGHT_BRACE);
            return inner;
        }
        // An operator or delimiter node in operand position, such as the ) of an empty (), is an
        // error; anything else is a leaf.
        if (node instanceof OperatorNode || node instanceof DelimiterNode) {
            throw error("Unexpected token " + node.describe());
        }
        return node;
    }

    private static BinaryNode create(OperatorTable operator) {
        switch (operator) {
            case DOUBLE_BAR:
                return new OrNode();
            case DOUBLE_AMP:
                return new AndNode();
            case EQ:
                return new EqualNode();
            case LT:
                return new LessThanNode();
            case LT_EQ:
                return new LessOrEqualNode();
            case GT:
                return new GreaterThanNode();
            case GT_EQ:
                return new GreaterOrEqualNode();
            case MULTI:
                return new MultiplyNode();
            case DIVISION:
                return new DivisionNode();
            // Only MOD reaches default, since create is called only with entries of LEVELS.
            default:
                return new ModuloNode();
        }
    }

    private Token peek() {
        // Past the last token this is null, which matches no operator, so loops and accepts stop
        // at the end.
        return index < nodes.size() ? nodes.get(index).getResultType() : null;
    }

    private boolean accept(Token token) {
        if (peek() == token) {
            index++;
            return true;
        }
        return false;
    }

    private void expect(Token token) {
        if (!accept(token)) {
            // Callers pass only Delimiter or OperatorTable values, whose symbols name what was
            // missing.
            throw error("Missing " + (token instanceof Delimiter
                    ? ((Delimiter) token).getSymbol() : ((OperatorTable) token).getSymbol()));
        }
    }

    private ParseException error(String message) {
        return new ParseException(message, expression);
    }
}
