package app.event;

import androidx.transition.ViewGroupUtilsApi14;

import e.c.a.a.j_2;

import f.i;
import kotlin.jvm.internal.Intrinsics;

@i
public abstract class Logger {

    /**
     * Read once when the class loads; it is public and not final, so it can be reassigned at run
     * time.
     */
    public static boolean debug = ViewGroupUtilsApi14.S();

    public static final Logger instance = null;

    public static final void logInfo(Object content) {
        if (debug) {
            Object[] objArr = new Object[1];
            // A null content is logged as an empty string.
            objArr[0] = (content == null ? "" : content);
            j_2.d(3, j_2.d.a(), objArr);
        }
    }

    public static final void logError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        if (debug) {
            e.printStackTrace();
        }
        // Unlike the other methods, this message is logged even when debug is off; only the stack
        // trace depends on it.
        Object[] objArr = new Object[1];
        objArr[0] = e.getMessage();
        j_2.d(6, j_2.d.a(), objArr);
    }

    public static final void logErrorMessage(String content) {
        if (debug) {
            Object[] objArr = new Object[1];
            objArr[0] = (content == null ? "" : content);
            j_2.d(6, j_2.d.a(), objArr);
        }
    }
}
