package com.apm.monitor.crash;

/**
 * Kinds of report the crash module produces; the value is what records and reports carry.
 */
public enum CrashType {
    JAVA("java"),
    ANR("anr"),
    CUSTOM_JAVA("custom_java");

    /**
     * Records and reports store this value, so changing it changes what they say.
     */
    private final String value;

    CrashType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
