// Stand-in for an unidentified library file store (a file in one of two directories), folded into the app by R8; only the members the app's copy calls.
package storage;

import java.io.File;

public class FileStore {
    public final File directory;
    public final File fallbackDirectory;
    public final String filename;

    public FileStore(File directory, File fallbackDirectory, String filename) {
        this.directory = directory;
        this.fallbackDirectory = fallbackDirectory;
        this.filename = filename;
    }
}
