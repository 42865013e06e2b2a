// Stand-in for Crashlytics' Logger, folded into the app by R8; only the members the app's copy calls.
package crashlytics;

import android.util.Log;

public final class CrashLogger {
    public static final CrashLogger LOGGER = new CrashLogger("FirebaseCrashlytics");

    private final String tag;

    public CrashLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public void warn(String message, Throwable e) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, e);
        }
    }
}
