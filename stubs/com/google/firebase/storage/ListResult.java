// Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served here): ListResult, a folder's listing.
package com.google.firebase.storage;

import java.util.List;

public final class ListResult {
    private final List<StorageReference> items;
    private final List<StorageReference> prefixes;

    ListResult(List<StorageReference> items, List<StorageReference> prefixes) {
        this.items = items;
        this.prefixes = prefixes;
    }

    /** The files in the folder. */
    public List<StorageReference> getItems() {
        return items;
    }

    /** The subfolders. */
    public List<StorageReference> getPrefixes() {
        return prefixes;
    }
}
