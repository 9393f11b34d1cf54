/*
 * Finds an expression by its source text and evaluates it against JSON.
 */
package app.template.expr;

import org.json.JSONObject;

/**
 * 专门的表达式实现
 */
public interface ExpressionFactory {

    interface BoundExpression {

        public <T> T evaluate(JSONObject target);
    }

    BoundExpression findFunction(String source);
}
