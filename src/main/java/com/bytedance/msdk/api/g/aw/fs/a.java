/*
 * Mutable holder of seven strings, two maps and one long, written and read through accessors that
 * do no checks; until set, the object fields are null and the long is 0.
 */
package com.bytedance.msdk.api.g.aw.fs;

import java.util.Map;

public class a {
    private String title;
    private String description;
    private String adType;
    private String appId;
    private String slotId;
    private String requestId;
    private Map<String, Object> extras;
    private String adnName;
    private Map<String, String> localExtras;

    private long loadTime;

    public String a() {
        return title;
    }

    public String aw() {
        return description;
    }

    /**
     * Getter and setter letters differ here: adType is read by d() but written by i(String).
     */
    public String d() {
        return adType;
    }

    public Map<String, String> fs() {
        return localExtras;
    }

    public String g() {
        return appId;
    }

    /**
     * requestId is read by i() and written by y(String).
     */
    public String i() {
        return requestId;
    }

    public String o() {
        return slotId;
    }

    /**
     * adnName is read by p() and written by fs(String).
     */
    public String p() {
        return adnName;
    }

    public Map<String, Object> t() {
        return extras;
    }

    public long y() {
        return loadTime;
    }

    public void a(String title) {
        this.title = title;
    }

    public void aw(String description) {
        this.description = description;
    }

    public void fs(String adnName) {
        this.adnName = adnName;
    }

    public void g(String appId) {
        this.appId = appId;
    }

    public void i(String adType) {
        this.adType = adType;
    }

    public void o(String slotId) {
        this.slotId = slotId;
    }

    public void y(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Keeps the caller's map reference without copying, so later edits to that map show through
     * t().
     */
    public void a(Map<String, Object> extras) {
        this.extras = extras;
    }

    public void aw(long loadTime) {
        this.loadTime = loadTime;
    }

    public void aw(Map<String, String> localExtras) {
        this.localExtras = localExtras;
    }
}
