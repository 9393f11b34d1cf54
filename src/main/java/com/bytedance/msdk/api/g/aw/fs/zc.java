/*
 * Final int settings plus a name-to-int map, filled through the nested builder aw and read from
 * public final fields. Setter, builder-field and result-field letters differ, so trace each value
 * through both the setter and the constructor. Static helpers convert from g and into
 * com.bytedance.msdk.aw.g.a.aw, mapping null to null.
 */
package com.bytedance.msdk.api.g.aw.fs;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class zc {
    public final int aw;
    public final int a;
    public final int o;
    public final int g;
    public final int y;
    public final int i;
    public final int fs;
    public final int d;
    /**
     * Holds the builder's own map instance, so writes through this field also show in the builder
     * and in other zc objects built from it before its next aw(Map) call.
     */
    @NonNull
    public final Map<String, Integer> fq;
    public final int p;
    public final int t;
    public final int zc;
    public final int yz;
    public final int n;

    /**
     * Four fields take a differently lettered builder field: p gets builder.t, t gets builder.zc,
     * zc gets builder.yz and yz gets builder.p; e.g. a(5) sets builder.p, so yz ends as 5.
     */
    protected zc(@NonNull aw builder) {
        aw = builder.aw;
        a = builder.a;
        o = builder.o;
        g = builder.g;
        y = builder.y;
        i = builder.i;

        fs = builder.fs;
        d = builder.d;
        fq = builder.fq;
        p = builder.t;
        t = builder.zc;

        zc = builder.yz;
        yz = builder.p;
        // No builder method writes n, so it stays 0 unless same-package or subclass code sets the
        // protected field.
        n = builder.n;
    }

    /**
     * Builder for {@link zc}.
     */
    public static class aw {
        protected int aw;
        protected int a;
        protected int o;
        protected int fs;
        protected int d;
        @NonNull
        protected Map<String, Integer> fq = Collections.emptyMap();
        protected int t;
        protected int g;
        protected int zc;
        protected int yz;
        protected int y;
        protected int i;
        protected int p;
        protected int n;

        /**
         * Constructor to set required parameters to construct a {@link zc}.
         */
        public aw(int templateType) {
            aw = templateType;
            // Replaces the empty default with a HashMap, so every built zc has a mutable map even
            // without aw(Map).
            fq = new HashMap<>();
        }

        @NonNull
        public aw a(int pageSize) {
            p = pageSize;
            return this;
        }

        @NonNull
        public aw aw(int width) {
            a = width;
            return this;
        }

        @NonNull
        public aw d(int adCount) {
            fs = adCount;
            return this;
        }

        @NonNull
        public aw fs(int adStyle) {
            d = adStyle;
            return this;
        }

        @NonNull
        public aw g(int textSize) {
            zc = textSize;
            return this;
        }

        @NonNull
        public aw i(int videoHeight) {
            i = videoHeight;
            return this;
        }

        @NonNull
        public aw o(int closeButtonSize) {
            t = closeButtonSize;
            return this;
        }

        @NonNull
        public aw p(int imageHeight) {
            o = imageHeight;
            return this;
        }

        @NonNull
        public aw t(int iconSize) {
            g = iconSize;
            return this;
        }

        @NonNull
        public aw y(int richMediaType) {
            yz = richMediaType;
            return this;
        }

        @NonNull
        public aw zc(int videoWidth) {
            y = videoWidth;
            return this;
        }

        @NonNull
        public aw aw(Map<String, Integer> customIntExtras) {
            // Copies the argument, so later edits to the caller's map do not reach the builder; a
            // null map throws NullPointerException.
            fq = new HashMap<>(customIntExtras);
            return this;
        }

        /**
         * Returns the constructed {@link zc}.
         */
        @NonNull
        public zc aw() {
            return new zc(this);
        }
    }

    /**
     * Null gives null; otherwise every zc field equals the same-lettered sdkConfig getter, e.g.
     * sdkConfig.g() goes through t() to builder.g and then zc.g, while fq copies sdkConfig.n() and
     * n stays 0.
     */
    public static zc aw(com.bytedance.sdk.openadsdk.mediation.ad.aw.a.aw.g sdkConfig) {
        if (sdkConfig != null) {
            aw builder = new aw(sdkConfig.aw());
            builder.aw(sdkConfig.a())
                    .t(sdkConfig.g())
                    .p(sdkConfig.o())
                    .o(sdkConfig.p())
                    .g(sdkConfig.t())
                    .y(sdkConfig.zc())
                    .i(sdkConfig.i())
                    .d(sdkConfig.fs())
                    .zc(sdkConfig.y())
                    .a(sdkConfig.yz())
                    .fs(sdkConfig.d())
                    .aw(sdkConfig.n());

            return builder.aw();
        } else {
            return null;
        }
    }

    public static com.bytedance.msdk.aw.g.a.aw aw(zc msdkConfig) {
        if (msdkConfig != null) {
            return new com.bytedance.msdk.aw.g.a.aw(msdkConfig);
        } else {
            return null;
        }
    }
}
