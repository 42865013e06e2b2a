// Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served here): StorageReference, a path under the
// local root folder (see FirebaseStorage for the settings). Work runs on a background thread; listeners added without an
// executor run on the main thread, as with the real Task.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageReference {
    private final FirebaseStorage storage;
    /** Object path below the root, without leading or trailing "/"; "" is the root. */
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    File file() {
        return path.isEmpty() ? FirebaseStorage.root() : new File(FirebaseStorage.root(), path);
    }

    private StorageReference child(String name) {
        return new StorageReference(storage, path.isEmpty() ? name : path + "/" + name);
    }

    /** Files in this folder as items and its subfolders as prefixes, each sorted by name. Fails if there is no such folder. */
    public Task<ListResult> listAll() {
        TaskCompletionSource<ListResult> source = new TaskCompletionSource<>();
        FirebaseStorage.WORKER.execute(() -> {
            File[] entries = file().listFiles();
            if (entries == null) {
                source.setException(new FileNotFoundException("No folder at " + file()));
                return;
            }
            Arrays.sort(entries, (a, b) -> a.getName().compareTo(b.getName()));
            List<StorageReference> items = new ArrayList<>();
            List<StorageReference> prefixes = new ArrayList<>();
            for (File entry : entries) {
                (entry.isDirectory() ? prefixes : items).add(child(entry.getName()));
            }
            source.setResult(new ListResult(items, prefixes));
        });
        return source.getTask();
    }

    /** http://<loopback>:<port>/<path>, each path segment URL-encoded, so the last segment is the file name. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        FirebaseStorage.WORKER.execute(() -> {
            try {
                if (!file().isFile()) {
                    throw new FileNotFoundException("Object does not exist at location " + path);
                }
                StringBuilder url = new StringBuilder(storage.baseUrl());
                for (String segment : path.split("/")) {
                    if (url.charAt(url.length() - 1) != '/') {
                        url.append('/');
                    }
                    url.append(URLEncoder.encode(segment, StandardCharsets.UTF_8.name()).replace("+", "%20"));
                }
                source.setResult(Uri.parse(url.toString()));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Copies this file to destinationFile on a background thread. */
    public FileDownloadTask getFile(File destinationFile) {
        FileDownloadTask task = new FileDownloadTask();
        FirebaseStorage.WORKER.execute(() -> task.copy(file(), destinationFile));
        return task;
    }
}
