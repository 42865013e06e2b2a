/*
 * Wraps Toast.makeText with LENGTH_SHORT, so callers show a brief message in one call.
 */
package utils;

import android.content.Context;
import android.widget.Toast;

/** Short on-screen messages. */
public final class MessageUtils {
    private MessageUtils() {
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
