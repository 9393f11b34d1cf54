/*
 * Stand-in for the event-chain library's request (outside code that no registry serves), written
 * from its caller AnimationEventHandler. Built with new a.aw(type).a(config).aw(callback).aw();
 * aw() runs it at once on the calling thread.
 *
 * Config format: {"chain": [{"type": "tap", "key": "value"}, {"type": "onAnimation"}, ...]}
 * "chain" lists the event nodes in order; a node's "type" names it and its other keys are its
 * extras (as text). Running finds the first node of the request's type and calls back with a
 * result (aw_2) holding that node and the chain; a type that is not in the chain, or a config
 * without one, calls back the error branch with the request itself.
 */
package com.bytedance.sdk.component.zc.aw;

import com.bytedance.sdk.component.zc.g.o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class a {

    private final String type;
    private final JSONObject config;
    private final o callback;

    private a(aw builder) {
        this.type = builder.type;
        this.config = builder.config;
        this.callback = builder.callback;
    }

    public void aw() {
        List<com.bytedance.sdk.component.zc.o.aw> chain = new ArrayList<>();
        JSONArray nodes = config == null ? null : config.optJSONArray("chain");
        for (int i = 0; nodes != null && i < nodes.length(); i++) {
            JSONObject node = nodes.optJSONObject(i);
            if (node == null) continue;
            Map<String, String> extras = new HashMap<>();
            for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!"type".equals(key)) extras.put(key, node.optString(key));
            }
            chain.add(new com.bytedance.sdk.component.zc.o.aw(node.optString("type"), extras));
        }
        for (com.bytedance.sdk.component.zc.o.aw node : chain) {
            if (node.aw().equals(type)) {
                callback.aw(new aw_2(node, chain));
                return;
            }
        }
        callback.aw(this);
    }

    /** Builder: the event type, then the config and the callback. */
    public static class aw {
        private final String type;
        private JSONObject config;
        private o callback;

        public aw(String type) {
            this.type = type;
        }

        public aw a(JSONObject config) {
            this.config = config;
            return this;
        }

        public aw aw(o callback) {
            this.callback = callback;
            return this;
        }

        public a aw() {
            return new a(this);
        }
    }
}
