/*
 * Logs how long startup has taken. startTime holds the reference time in milliseconds, and
 * logElapsed measures from it. The log tag names the source position of the code that called
 * logElapsed. logStartup writes to Log.i under StartLogHelper only when application is set and its
 * ApplicationInfo has FLAG_DEBUGGABLE. Both statics must be assigned before any log line can
 * appear.
 */
package app.event;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class StartupTimer {

    /**
     * Must be set before logElapsed is called. If it is left at 0, the reported time is
     * milliseconds since the epoch, not time since startup.
     */
    public static long startTime;

    /**
     * While this is null, logStartup never logs anything.
     */
    public static Application application = null;

    // Builds "SimpleClassName.method(File:line)extraTag:" for the stack frame at the given depth
    public static final String getCallerTag(String extraTag, int depth) {
        // depth picks a stack frame by index; an index beyond the stack depth throws
        // ArrayIndexOutOfBoundsException.
        StackTraceElement frame = Thread.currentThread().getStackTrace()[depth];
        String fileName = frame.getFileName();
        int lineNumber = frame.getLineNumber();

        StringBuilder tag = new StringBuilder();
        String className = frame.getClassName();
        Intrinsics.checkNotNullExpressionValue(className, "ste.className");
        Intrinsics.checkNotNullParameter(className, "<this>");
        Intrinsics.checkNotNullParameter(".", "delimiter");
        String simpleName = className;
        Intrinsics.checkNotNullParameter(className, "missingDelimiterValue");
        // Takes the simple class name after the last dot. For "com.x.Foo" the index is 5 and the
        // result is "Foo". A name without a dot is kept whole.
        int index = StringsKt.lastIndexOf(className, ".", StringsKt.getLastIndex(className), false);
        if (index != -1) {
            int i = (index + 1);
            String substring = className.substring(i, className.length());
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            simpleName = substring;
        }
        tag.append(simpleName);

        return tag.append('.').append(frame.getMethodName()).append('(').append(fileName).append(':').append(lineNumber).append(')').append(extraTag).append(':').toString();
    }

    public static final void logElapsed(String extraTag) {
        Intrinsics.checkNotNullParameter(extraTag, "extraTag");
        // Depth 4 counts down from the top of the stack taken inside getCallerTag, skipping the
        // stack-walk frames, getCallerTag and logElapsed, so the tag points at logElapsed's
        // caller. Calling getCallerTag through another route needs a different depth.
        logStartup(getCallerTag(extraTag, 4), (System.currentTimeMillis() - startTime));
    }

    public static final void logStartup(String tag, long elapsed) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        final Application app = application;
        boolean debuggable = false;
        final Context context = (app != null ? app.getApplicationContext() : null);

        if (context != null) {
            try {
                ApplicationInfo info = context.getApplicationInfo();
                Intrinsics.checkNotNullExpressionValue(info, "context.applicationInfo");
                // Only debuggable builds log; any failure reading it counts as not debuggable.
                if ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    debuggable = true;
                }
            } catch (Exception exception) {
                // treated as not debuggable
            }
        }
        if (debuggable) {
            // Example output: "Foo.bar(Foo.java:42)init:==350" for 350 ms.
            Log.i("StartLogHelper", tag + "==" + elapsed);
        }
    }
}
