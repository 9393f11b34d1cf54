/*
 * Holds reporting settings with fixed defaults: enabled, crash and session collection URLs, a
 * maxBytes of 512, sample rate 1, and debug and verbose off. The class has no setters, so callers
 * only read these defaults.
 */
package config;

public class ReportConfig {
    private boolean enabled = true;
    private String crashUrl = "https://crash-collector.example/apm/collect/crash/";
    private String apmUrl = "https://session-collector.example/monitor/collect/c/session";
    private int maxBytes = 512;
    private int sampleRate = 1;
    private boolean debug = false;
    private boolean verbose = false;

    public int getMaxBytes() {
        return maxBytes;
    }

    public String getCrashUrl() {
        return crashUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getApmUrl() {
        return apmUrl;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public int getSampleRate() {
        return sampleRate;
    }
}
