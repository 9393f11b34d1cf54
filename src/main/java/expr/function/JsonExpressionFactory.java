/*
 * Supplies compiled expressions that are evaluated against a JSONObject and always return a string
 * form of the result. findFunction compiles the expression text once through ExpressionParser.
 * Each evaluate call then runs the parsed tree and, when the result is a FunctionCall, executes it
 * through FunctionRegistry.
 */
package expr.function;

import app.template.expr.ExpressionFactory;
import expr.parser.ExpressionParser;
import expr.parser.FunctionCall;

import org.json.JSONObject;

/**
 * 基于JSONObject实现的表达式计算工厂
 */
public class JsonExpressionFactory implements ExpressionFactory {
    @Override
    public BoundExpression findFunction(String expression) {
        // Compilation happens here, so a malformed expression throws ExpressionParseException at
        // this point, not at evaluation.
        return JsonBoundExpression.create(expression);
    }

    /**
     * 绑定表达式实例，JsonBoundExpression 通过create创建实例
     */
    static class JsonBoundExpression implements BoundExpression {
        private String source;
        private ExpressionParser parser;

        private JsonBoundExpression(String expression) {
            this.source = expression;
            // Parsing is eager; the constructor either yields a ready parser or throws.
            this.parser = ExpressionParser.compile(expression);
        }

        public static JsonBoundExpression create(String expression) {
            return new JsonBoundExpression(expression);
        }

        /**
         * 运行往parser填充的表达式，返回计算结果
         *
         * @param json 字段输入json对象
         */
        @Override
        public Object evaluate(JSONObject json) {
            // The parser is never null after construction, so this fallback of returning the raw
            // source text is never reached.
            if (parser == null) {
                return source;
            }
            // The parser wraps this JSON object in a single-entry variable map before evaluating
            // the tree.
            Object value = parser.evaluate(json);
            if (value instanceof String) {
                return value;
            } else if (value instanceof FunctionCall) {
                // A function result of null becomes the string "null", because String.valueOf is
                // applied to the Object result.
                return String.valueOf(FunctionRegistry.evaluate((FunctionCall) value));
            } else {
                return String.valueOf(value);
            }
        }
    }
}
