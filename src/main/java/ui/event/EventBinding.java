/*
 * Holds one parsed event binding: a trigger Action from the "on" string and a list of handler
 * Actions from the "handlers" array. Each Action is built by ActionParser.parseAction, using the
 * same params for template resolution. An Action is the scheme, name and query parameters of a
 * URI-like string. The scheme defaults to "global" when the string has none.
 */
package ui.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Event binding parsed from JSON: the action from "on" and the handler actions from "handlers".
 */
public class EventBinding {
    /**
     * scheme://name?params
     * 其中params主要是键值对，格式如下：
     * scheme://name?key1=value1&key2=value2&key3=value3
     */
    public static class Action {
        // 默认是 global
        private String scheme = "global";
        /**
         * Taken from the URI authority, or from the path when there is no authority.
         */
        private String name;
        private Map<String, String> params;

        public String getScheme() {
            return scheme;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(Map<String, String> params) {
            this.params = params;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public Map<String, String> getParams() {
            return params;
        }

        @Override
        public String toString() {
            return "Action{" +
                    "scheme='" + scheme + '\'' +
                    ", name='" + name + '\'' +
                    ", params=" + params +
                    '}';
        }
    }

    /**
     * The trigger action. It is null when "on" is missing or empty.
     */
    private Action action;
    /**
     * Holds only the entries that parsed to a non-null Action, so the list is empty if every
     * handler string fails to parse.
     */
    private List<Action> actions;

    /**
     * Returns null when json is null and also when "handlers" is missing or empty. A binding with
     * an "on" action but no handlers is therefore never built.
     */
    public static EventBinding parse(JSONObject json,JSONObject params) {
        if (json == null) return null;
        final EventBinding binding = new EventBinding();
        String on = json.optString("on"); // 事件
        JSONArray handlers = json.optJSONArray("handlers");
        binding.action = ActionParser.parseAction(on,params);
        if (handlers != null && handlers.length() > 0) {
            List<Action> actions = new ArrayList<>();
            /// get actions
            for (int i = 0; i < handlers.length(); i++) {
                // optString gives an empty string for a missing slot. parseAction turns that into
                // null, and the next step skips it.
                String handler = handlers.optString(i);
                Action actionItem = ActionParser.parseAction(handler,params);
                if (actionItem == null) {
                    continue;
                }
                actions.add(actionItem);
            }
            binding.actions = actions;
        }else return null;
        return binding;
    }

    public List<Action> getActions() {
        return actions;
    }

    public Action getAction() {
        return action;
    }
}
