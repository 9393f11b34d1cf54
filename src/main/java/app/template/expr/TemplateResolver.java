/*
 * Evaluates a string that is wholly one "${...}" expression against a JSON object, and returns the
 * input unchanged whenever it cannot.
 */
package app.template.expr;

import app.ugen.template.core.TemplateEngine;

import android.text.TextUtils;

import org.json.JSONObject;

public class TemplateResolver {

    public static String resolve(String source, JSONObject target) {
        if (TextUtils.isEmpty(source) || target == null) {
            return source;
        }
        try{
            // Only the whole string counts: "${price}" is evaluated and looks up the expression
            // "price", while "Total ${price}" is returned as is.
            if (source.startsWith("${") && source.endsWith("}")) {
                ExpressionFactory factory = TemplateEngine.getInstance().getExpressionFactory();
                if (factory == null) {
                    return source;
                }
                ExpressionFactory.BoundExpression expression = factory.findFunction(source.substring(2, source.length() - 1));
                if (expression == null) {
                    return source;
                }
                // The result is used as a String, so a non-String value throws inside the try and
                // the source comes back instead.
                return expression.evaluate(target);
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        return source;
    }
}
