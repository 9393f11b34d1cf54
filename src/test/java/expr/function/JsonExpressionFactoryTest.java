/*
 * Tests the expression language JsonExpressionFactory compiles: findFunction parses an expression
 * string, and the result is evaluated against one shared JSON document and compared as a string.
 * The cases cover paths into objects and arrays, precedence and the three bracket kinds, the
 * right-nested conditional, literals, mixed integer and decimal comparisons, the built-in
 * functions, and inputs that must fail to parse.
 */
package expr.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;

public class JsonExpressionFactoryTest {

    /**
     * JSONObject's lenient parser accepts the single-quoted strings. big exceeds int range, nil is
     * JSON null, and c and data.n are numeric strings.
     */
    private static final String JSON = "{\"a\":{\"b\":3,\"list\":[{\"c\":'x'},{\"c\":'y'}]},"
            + "\"c\":'12',\"name\":'bob',\"d\":1.0,\"tenth\":0.1,\"big\":3000000000,\"nil\":null,"
            + "\"data\":{\"k\":'v',\"n\":'7'}}";

    private static String eval(String expression) throws Exception {
        // Parsing happens in findFunction, so malformed input throws there, before any evaluation.
        return new JsonExpressionFactory().findFunction(expression).evaluate(new JSONObject(JSON));
    }

    @Test
    public void evaluatesTheCallersExpression() throws Exception {
        assertEquals("yes", eval("a.b > 2 && isDigit(c) ? 'yes' : 'no'"));
        assertEquals("no", eval("a.b > 2 && isDigit(name) ? 'yes' : 'no'"));
    }

    @Test
    public void readsVariablesAndPaths() throws Exception {
        assertEquals("bob", eval("name"));
        assertEquals("y", eval("a.list[1].c"));
        // A missing key or an index past the end of an array yields null rather than an error.
        assertEquals("null", eval("a.missing.c"));
        assertEquals("null", eval("a.list[5].c"));
        assertEquals("true", eval("nil == null"));
    }

    @Test
    public void appliesPrecedenceAndGrouping() throws Exception {
        // * and % share a level and run left to right: 2*3=6, then 6%4=2. Two integers divide to a
        // truncated 3, while a decimal operand gives 3.5.
        assertEquals("2", eval("2 * 3 % 4"));
        assertEquals("3", eval("7 / 2"));
        assertEquals("3.5", eval("7.0 / 2"));
        assertEquals("true", eval("2 * 3 > 5 == true"));
        // && binds tighter than ||, so 1 || (0 && 0) is true. Round, square and curly brackets all
        // group, so the same operands turn false.
        assertEquals("true", eval("1 || 0 && 0"));
        assertEquals("false", eval("(1 || 0) && 0"));
        assertEquals("false", eval("[1 || 0] && 0"));
        assertEquals("false", eval("{1 || 0} && 0"));
        assertEquals("2", eval("-1 * -2"));
    }

    @Test
    public void conditionalNestsToTheRight() throws Exception {
        // a.b is 3. A false first condition falls to the else branch, which is itself a
        // conditional.
        assertEquals("big", eval("a.b > 2 ? 'big' : a.b > 1 ? 'mid' : 'small'"));
        assertEquals("mid", eval("a.b > 5 ? 'big' : a.b > 1 ? 'mid' : 'small'"));
        assertEquals("small", eval("a.b > 5 ? 'big' : a.b > 4 ? 'mid' : 'small'"));
    }

    @Test
    public void readsLiterals() throws Exception {
        assertEquals("true", eval("true"));
        assertEquals("false", eval("false || FALSE"));
        assertEquals("null", eval("null"));
        assertEquals("false", eval("name == null"));
    }

    @Test
    public void comparesMixedNumberTypes() throws Exception {
        // Integers and decimals compare by value. big, at 3000000000, doubles to 6000000000
        // without overflow, the string '12' in c compares as a number, and comparing a missing
        // value yields null.
        assertEquals("true", eval("3 == 3.0"));
        assertEquals("true", eval("d == 1"));
        assertEquals("true", eval("tenth == 0.1"));
        assertEquals("true", eval("big > 2.5"));
        assertEquals("true", eval("a.b < big"));
        assertEquals("true", eval("d >= 1"));
        assertEquals("false", eval("d > 1"));
        assertEquals("true", eval("2 <= 2"));
        assertEquals("true", eval("c > 11"));
        assertEquals("6000000000", eval("big * 2"));
        assertEquals("null", eval("missing > 1"));
    }

    @Test
    public void runsFunctions() throws Exception {
        assertEquals("v", eval("find(data, 'k', 'def')"));
        assertEquals("def", eval("find(data, 'z', 'def')"));
        assertEquals("true", eval("isDigit('12.5')"));
        assertEquals("true", eval("exist(data, 'k')"));
        assertEquals("false", eval("exist(data, 'z')"));
        assertEquals("true", eval("isDigit(find(data, 'n', 'x'))"));
        // exist gives false, false || 0 is false, so the conditional picks 'n'. An unknown
        // function parses and evaluates to null.
        assertEquals("n", eval("exist(data, 'z') || 0 ? 'y' : 'n'"));
        assertEquals("null", eval("unknown(data)"));
    }

    @Test
    public void rejectsMalformedExpressions() {
        // Each must fail at parse time: an unterminated string, a plus sign, a lone minus,
        // unbalanced brackets, an unclosed call, a conditional without an else branch, a dangling
        // operator, two adjacent operands, an unknown character and a number with two points.
        String[] malformed = {"'abc", "a + b", "-", "(a > 1", "a > 1)", "find(data, 'k'",
                "a ? 'x'", "a >", "a b", "a # b", "1.2.3"};
        for (String expression : malformed) {
            assertThrows(expression, ExpressionParseException.class,
                    () -> new JsonExpressionFactory().findFunction(expression));
        }
    }
}
