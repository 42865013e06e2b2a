/*
 * Joins two Tasks into one result task whose completion source is tied to a fresh cancellation
 * token.
 */
package tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

import executors.TaskExecutor;
import transition.CursorMapper;

public abstract class TaskUtils {
   public static final TaskExecutor continuationExecutor = new TaskExecutor(13);

   // Both tasks share one continuation and one cancellable completion source.
   public static Task whenAny(Task first, Task second) {
      CancellationTokenSource cancellationSource = new CancellationTokenSource();
      TaskCompletionSource completionSource = new TaskCompletionSource(cancellationSource.getToken());
      // Starts false and, like the token source, is shared by the single continuation object
      // registered on both tasks.
      AtomicBoolean completed = new AtomicBoolean(false);
      CursorMapper continuation = new CursorMapper(completionSource, completed, cancellationSource, 6);
      TaskExecutor executor = continuationExecutor;
      first.continueWithTask(executor, continuation);
      // The same continuation runs on the shared continuationExecutor once for each task, in
      // whatever order the two finish.
      second.continueWithTask(executor, continuation);
      return completionSource.getTask();
   }
}
