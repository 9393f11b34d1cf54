// Stand-in for the ad mediation SDK (an ad service, not rebuilt): the values passed along a
// Bridge call, keyed by int, readable by the receiving side.
package com.bykv.vk.openvk.api.proto;

import java.util.HashMap;
import java.util.Map;

public class ValueSet {
    private final Map<Integer, Object> values;

    public ValueSet(Map<Integer, Object> values) {
        this.values = new HashMap<>(values);
    }

    public Object getObject(int key) {
        return values.get(key);
    }

    public int getInt(int key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }
}
