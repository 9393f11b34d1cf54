/*
 * Reads one key from a JSON string and returns its value as a string, or the supplied default when
 * the key is absent. It expects exactly three arguments: JSON text, key and default, each
 * converted with String.valueOf.
 */
package expr.function;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取出json内key对应的值，不存在时返回默认值
 * find(jsonStr,key,defaultValue)
 */
public class FindFunction implements ExpressionFunction {
    @Override
    public Object evaluate(Object[] arguments) {
        return find(arguments);
    }

    public String find(Object[] arguments) {
        // Any argument count other than three yields null rather than an error.
        if (arguments == null || arguments.length != 3) {
            return null;
        }
        String jsonStr = String.valueOf(arguments[0]);
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            // JSON text that fails to parse throws JSONException, which is printed and falls
            // through to the null return.
            JSONObject originJSONObject = new JSONObject(jsonStr);
            String key = String.valueOf(arguments[1]);
            if (TextUtils.isEmpty(key)) {
                return null;
            }
            String defaultValue = String.valueOf(arguments[2]);
            // optString returns the default when the key is missing, so find(json, "age", "0") on
            // {"name":"a"} gives "0".
            return originJSONObject.optString(key,defaultValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
