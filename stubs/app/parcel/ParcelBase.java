// Stand-in for androidx.versionedparcelable's VersionedParcel base (its abstract members under the names the app's copy uses), folded
// into the app by R8; only the members the app's copy calls.
package app.parcel;

import androidx.collection.ArrayMap;

public abstract class ParcelBase {
    public final ArrayMap primaryCache;
    public final ArrayMap secondaryCache;
    public final ArrayMap tertiaryCache;

    public ParcelBase(ArrayMap primaryCache, ArrayMap secondaryCache, ArrayMap tertiaryCache) {
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
        this.tertiaryCache = tertiaryCache;
    }

    /** A parcel for a nested object, sharing the caches. */
    public abstract ParcelBase copy();

    /** Moves to the field with this key; false when there is none. */
    public abstract boolean seekKey(int key);

    /** Starts writing the field with this key. */
    public abstract void writeKey(int key);
}
