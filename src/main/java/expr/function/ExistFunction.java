/*
 * Expression function that tests whether a JSON object text has a given top-level key. Any bad
 * input gives false rather than an error.
 */
package expr.function;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json内是否存在key
 * exist(jsonStr,key)
 */
public class ExistFunction implements ExpressionFunction {
    @Override
    public Object evaluate(Object[] arguments) {
        return exist(arguments);
    }

    public Boolean exist(Object[] arguments) {
        // A wrong argument count gives false rather than throwing.
        if (arguments == null || arguments.length != 2) {
            return Boolean.FALSE;
        }
        // String.valueOf turns a null argument into the text "null", which is not empty, so it
        // goes on to parsing.
        String jsonStr = String.valueOf(arguments[0]);
        String key = String.valueOf(arguments[1]);
        if (TextUtils.isEmpty(jsonStr) || TextUtils.isEmpty(key)) {
            return Boolean.FALSE;
        }
        try {
            return new JSONObject(jsonStr).has(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Boolean.FALSE;
    }
}
