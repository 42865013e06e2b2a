// Stand-in for Crashlytics' CrashlyticsWorkers companion helper, folded into the app by R8; only the members the app's copy calls.
package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskDispatcher {
    /** Runs the callable on the executor; the task completes with its result or its exception. */
    public static Task dispatch(Callable callable, Executor executor) {
        TaskCompletionSource source = new TaskCompletionSource();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
