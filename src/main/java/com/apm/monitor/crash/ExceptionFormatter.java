/*
 * Renders a throwable as text by printing its stack trace into an in-memory writer, so causes and
 * suppressed exceptions appear as printStackTrace shows them.
 */
package com.apm.monitor.crash;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ExceptionFormatter {

    private ExceptionFormatter() {
    }

    /**
     * The full stack trace, causes included.
     */
    public static String format(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
