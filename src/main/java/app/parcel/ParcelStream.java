/*
 * Reads and writes keyed fields in an android.os.Parcel, where each field is laid out as an int
 * length, an int key, then its data. writeKey back-fills the previous field's length when the next
 * key starts, using offsets to remember where each field began. seekKey skips forward field by
 * field using those lengths. copy creates a nested stream that shares the caches and is indented
 * by two spaces.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelStream extends ParcelBase {
    public final Parcel parcel;

    public final int startPosition;

    public final int dataEnd;

    public final SparseIntArray offsets = new SparseIntArray();

    /**
     * A value of -1 means no field is open yet, so the first writeKey has no length to back-fill.
     */
    public int openKey = -1;

    public int currentKey = -1;

    public int position;

    public final String prefix;

    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    public ParcelStream(
            Parcel parcel,
            int readIndex,
            int dataEndIndex,
            String prefix,
            ArrayMap primaryCache,
            ArrayMap secondaryCache,
            ArrayMap tertiaryCache) {
        super(primaryCache, secondaryCache, tertiaryCache);
        this.parcel = parcel;
        this.startPosition = readIndex;
        this.dataEnd = dataEndIndex;
        this.position = readIndex;
        this.prefix = prefix;
    }

    @Override
    public ParcelStream copy() {
        return new ParcelStream(
                parcel,
                parcel.dataPosition(),
                position == startPosition ? dataEnd : position,
                prefix + "  ",
                primaryCache,
                secondaryCache,
                tertiaryCache);
    }

    // Walks the length-prefixed fields until the given key is found or passed.
    @Override
    public boolean seekKey(int key) {
        while (position < dataEnd) {
            if (currentKey == key) {
                return true;
            }
            // Keys are compared as decimal strings. Seeking key 12 while at key 5 stops at once
            // because "5" sorts after "12". Seeking key 5 while at key 12 keeps scanning because
            // "12" sorts before "5".
            if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            parcel.setDataPosition(position);
            int length = parcel.readInt();
            currentKey = parcel.readInt();
            // The stored length is measured from the field's start and includes the 8-byte header,
            // so adding it lands position on the next field's length word.
            position += length;
        }
        return currentKey == key;
    }

    // Closes the previous field by back-filling its length, then opens a new one.
    @Override
    public void writeKey(int key) {
        if (openKey >= 0) {
            int start = offsets.get(openKey);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
        openKey = key;
        offsets.put(key, parcel.dataPosition());
        // The zero is a placeholder length that the next writeKey overwrites with end minus start.
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

}
