/*
 * Callback receiving the URI of a row picked in a wallpaper list.
 */
package app.sounds;

import android.net.Uri;

public interface UriSelectListener {
    void onUriSelected(Uri uri);
}
