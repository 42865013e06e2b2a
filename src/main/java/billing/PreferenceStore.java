package billing;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's one preference file ("tinyDB"). */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("tinyDB", Context.MODE_PRIVATE);
    }

    /** Stores value under key; the value comes first, as the callers pass it. */
    public void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }
}
