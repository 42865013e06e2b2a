package helpers;

import android.content.Context;

/** The application context, for code that has no other way to one. */
public final class ContextHolder {
    public static Context context;

    private ContextHolder() {
    }
}
