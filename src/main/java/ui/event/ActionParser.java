package ui.event;

import app.template.expr.TemplateResolver;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class ActionParser {

    public static EventBinding.Action parseAction(String text,JSONObject params) {
        // A null or empty text gives no action.
        if (TextUtils.isEmpty(text)) return null;

        final EventBinding.Action action = new EventBinding.Action();

        final Uri uri = Uri.parse(text);
        if (uri == null) return null;


        // Without a scheme the Action keeps its default scheme.
        if (!TextUtils.isEmpty(uri.getScheme())) {
            action.setScheme(uri.getScheme());
        }
        String authority = uri.getAuthority();
        // Falls back to the path when the string has no authority, so a bare name still becomes
        // the action name.
        action.setName(TextUtils.isEmpty(authority) ? uri.getPath() : authority);

        Map<String, String> actionParams = new HashMap<>();
        Set<String> keys = uri.getQueryParameterNames();
        if (keys != null && keys.size() > 0) {
            for (String key : keys) {
                String value = uri.getQueryParameter(key);
                // Each query value goes through TemplateResolver with the given params; a repeated
                // key keeps only the value getQueryParameter returns.
                actionParams.put(key, TemplateResolver.resolve(value,params));
            }
        }
        action.setParams(actionParams);

        return action;
    }

}
