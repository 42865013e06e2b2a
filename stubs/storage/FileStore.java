// Stand-in for an unidentified library file store (a file in one of two directories), folded into the app by R8; only the members the app's copy calls.
package storage;

import java.io.File;

public class FileStore {
    public FileStore(File directory, File fallbackDirectory, String filename) {
    }
}
