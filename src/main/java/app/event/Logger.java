/*
 * Static logging helpers that write through LogUtils under its global tag. Info and plain error
 * messages go out only when debug is true. logError always logs the exception's message at error
 * level, and prints the stack trace only in debug. log, e and logException forward to these
 * methods.
 */
package app.event;

import com.blankj.utilcode.util.AppUtils;

import com.blankj.utilcode.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class Logger {

    /**
     * Read once from AppUtils.isAppDebug when the class loads. It is public and mutable, so
     * callers can switch logging on or off later.
     */
    public static boolean debug = AppUtils.isAppDebug();

    public static final Logger instance = null;

    /** The name Java callers use for instance; both are null, the methods are static. */
    public static final Logger INSTANCE = instance;

    public static final void logInfo(Object content) {
        if (debug) {
            Object[] args = new Object[1];
            // A null content is logged as an empty string, not as null.
            args[0] = (content == null ? "" : content);
            LogUtils.log(LogUtils.D, LogUtils.getConfig().getGlobalTag(), args);
        }
    }

    public static final void logError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        if (debug) {
            e.printStackTrace();
        }
        // These lines are outside the debug check, so the error message is logged in release
        // builds too. Only printStackTrace depends on debug.
        Object[] args = new Object[1];
        args[0] = e.getMessage();
        LogUtils.log(LogUtils.E, LogUtils.getConfig().getGlobalTag(), args);
    }

    public static final void logErrorMessage(String content) {
        // Unlike logError, this is skipped entirely when debug is false.
        if (debug) {
            Object[] args = new Object[1];
            args[0] = (content == null ? "" : content);
            LogUtils.log(LogUtils.E, LogUtils.getConfig().getGlobalTag(), args);
        }
    }

    /** logInfo under the name some callers use. */
    public static final void log(Object content) {
        logInfo(content);
    }

    /** logError under the names some callers use. */
    public static final void e(Exception e) {
        logError(e);
    }

    public static final void logException(Exception e) {
        logError(e);
    }
}
