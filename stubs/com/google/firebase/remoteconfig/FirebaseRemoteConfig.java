// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here). There is no server: the
// values are the in-app defaults, read from a defaults XML resource (<defaultsMap><entry><key/><value/></entry>...)
// through the Context of FirebaseApp.initializeApp, so editing that file changes a run. fetchAndActivate fetches nothing.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Replaces the values with the entries of the defaults XML resource. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> defaults = new HashMap<>();
        try (XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = key == null ? parser.getText() : key + parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = value == null ? parser.getText() : value + parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null) {
                            defaults.put(key.trim(), value != null ? value : "");
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (values) {
            values.clear();
            values.putAll(defaults);
        }
        return Tasks.forResult(null);
    }

    /** Completes at once with false: there is no server, so no fetched values get activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The value for key, or "" when there is none. */
    public String getString(String key) {
        synchronized (values) {
            String value = values.get(key);
            return value != null ? value : "";
        }
    }

    /** The value for key as a long, or 0 when there is none; throws IllegalArgumentException when it is not a number. */
    public long getLong(String key) {
        String value = getString(key).trim();
        if (value.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    /**
     * The value for key as a boolean: "1", "true", "t", "yes", "y", "on" are true, "0", "false", "f", "no", "n", "off" and
     * an absent value are false; anything else throws IllegalArgumentException.
     */
    public boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase(Locale.ROOT);
        switch (value) {
            case "1": case "true": case "t": case "yes": case "y": case "on":
                return true;
            case "": case "0": case "false": case "f": case "no": case "n": case "off":
                return false;
            default:
                throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
        }
    }
}
