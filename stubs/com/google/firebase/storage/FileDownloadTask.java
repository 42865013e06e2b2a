// Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served here): FileDownloadTask, a copy of a stored
// file to a local file. It is a play-services Task backed by a TaskCompletionSource; listeners added without an executor
// run on the main thread.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

/**
 * Completes once copy runs, by copying a local file rather than downloading from Firebase Storage,
 * and forwards listeners and results to one TaskCompletionSource's task.
 */
public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {
    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();

    FileDownloadTask() {
    }

    void copy(File from, File to) {
        try {
            if (!from.isFile()) {
                // A missing file fails with FileNotFoundException here, whereas Firebase Storage
                // fails with a StorageException.
                throw new FileNotFoundException("Object does not exist at location " + from);
            }
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            source.setResult(new TaskSnapshot());
        } catch (Exception e) {
            source.setException(e);
        }
    }

    @Override
    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnFailureListener(Activity activity, OnFailureListener listener) {
        source.getTask().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnFailureListener(Executor executor, OnFailureListener listener) {
        source.getTask().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return source.getTask().getException();
    }

    @Override
    public TaskSnapshot getResult() {
        return source.getTask().getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> exceptionType) throws X {
        return source.getTask().getResult(exceptionType);
    }

    @Override
    public boolean isCanceled() {
        // Always false here, since this stub has no cancel, whereas Firebase Storage tasks report
        // true after cancel.
        return false;
    }

    @Override
    public boolean isComplete() {
        return source.getTask().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return source.getTask().isSuccessful();
    }

    /** The state of a finished download; the app only receives it. */
    public class TaskSnapshot {
    }
}
