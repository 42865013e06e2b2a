package storage.file;

import storage.FileStore;

import java.io.File;

public final class DiskStore extends FileStore {
    // The last argument does not change how the store is built.
    public DiskStore(File directory, File fallbackDirectory, String filename, int modes) {
        // Only the directories and filename reach FileStore; modes is never stored.
        super(directory, fallbackDirectory, filename);
    }
}
