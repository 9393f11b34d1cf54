/*
 * Stand-in for the event-chain library's resolver (outside code that no registry serves; see
 * zc/aw/a.java): lists the nodes before (aw) and after (a) a node, in the chain's order. The
 * widget data and the map are not used by this stand-in.
 */
package com.bytedance.sdk.component.zc.o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class o {

    private final List<aw> chain;

    o(List<aw> chain) {
        this.chain = chain;
    }

    public List<aw> aw(aw node, JSONObject data, Map<String, Object> map) {
        int index = chain.indexOf(node);
        return index < 0 ? new ArrayList<>() : new ArrayList<>(chain.subList(0, index));
    }

    public List<aw> a(aw node, JSONObject data, Map<String, Object> map) {
        int index = chain.indexOf(node);
        return index < 0 ? new ArrayList<>() : new ArrayList<>(chain.subList(index + 1, chain.size()));
    }
}
