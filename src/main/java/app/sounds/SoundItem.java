/*
 * Pairs a sound's URI with a mutable playing flag, and both fields take part in equality and
 * hashing.
 */
package app.sounds;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class SoundItem {
    public boolean isPlaying;

    public final Uri soundUri;

    public SoundItem(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "soundUri");
        this.soundUri = uri;
        this.isPlaying = false;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundItem)) {
            return false;
        }
        SoundItem soundItem = (SoundItem) obj;
        Uri uri = soundItem.soundUri;
        // Two items with the same URI are unequal while their flags differ.
        if (Intrinsics.areEqual(this.soundUri, uri) && this.isPlaying == soundItem.isPlaying) {
            return true;
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        int hashCode = this.soundUri.hashCode();
        // 1231 and 1237 match Boolean.hashCode, so toggling isPlaying changes the hash, and an
        // item kept in a hash-based set would then not be found.
        return ((hashCode * 31) + (this.isPlaying ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        Uri uri = this.soundUri;
        boolean playing = this.isPlaying;
        return "SoundItem(soundUri=" + uri + ", isPlaying=" + playing + ")";
    }
}
