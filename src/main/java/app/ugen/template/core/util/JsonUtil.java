package app.ugen.template.core.util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * Copies every key of from into to, replacing the values to already has. Either being null
     * leaves to unchanged.
     */
    public static void merge(JSONObject from, JSONObject to) {
        if (from == null || to == null) return;
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // A put that fails, such as one with a non-finite number, is skipped and the
                // remaining keys are still copied.
                to.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
