package com.bytedance.msdk.api.g.aw.fs;

import java.util.Map;

/**
 * Plain holder of one ad's descriptive data. Getter and setter names do not share letters: for
 * example g(String) sets the value that g() returns, but y(String) sets the value that i()
 * returns.
 */
public class a {
    private String p;
    private String t;
    private String i;
    private String a;
    private String aw;
    private String g;
    private Map<String, Object> d;
    private String fs;
    private Map<String, String> y;

    private long o;

    /**
     * Returns the value stored by a(String), the title.
     */
    public String a() {
        return p;
    }

    /**
     * Returns the value stored by aw(String), the description.
     */
    public String aw() {
        return t;
    }

    /**
     * Returns the value stored by i(String), the ad type.
     */
    public String d() {
        return i;
    }

    /**
     * Returns the map stored by aw(Map<String, String>); it is null until that setter is called.
     */
    public Map<String, String> fs() {
        return y;
    }

    public String g() {
        return a;
    }

    /**
     * Returns the value stored by y(String), the request id.
     */
    public String i() {
        return g;
    }

    /**
     * Returns the value stored by o(String), the slot id.
     */
    public String o() {
        return aw;
    }

    /**
     * Returns the value stored by fs(String), the adn name.
     */
    public String p() {
        return fs;
    }

    /**
     * Returns the map stored by a(Map<String, Object>); it is null until set.
     */
    public Map<String, Object> t() {
        return d;
    }

    /**
     * Returns 0 until aw(long) is called.
     */
    public long y() {
        return o;
    }

    public void a(String title) {
        this.p = title;
    }

    public void aw(String description) {
        this.t = description;
    }

    public void fs(String adnName) {
        this.fs = adnName;
    }

    public void g(String appId) {
        this.a = appId;
    }

    public void i(String adType) {
        this.i = adType;
    }

    public void o(String slotId) {
        this.aw = slotId;
    }

    public void y(String requestId) {
        this.g = requestId;
    }

    /**
     * Stores the caller's map reference as is, so later changes to that map show through t().
     */
    public void a(Map<String, Object> extras) {
        this.d = extras;
    }

    public void aw(long loadTime) {
        this.o = loadTime;
    }

    public void aw(Map<String, String> localExtras) {
        this.y = localExtras;
    }
}
