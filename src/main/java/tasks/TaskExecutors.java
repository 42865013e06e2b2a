/*
 * Wraps a background executor service and a blocking executor service in three SerialExecutor
 * instances, and uses a shared static TaskDispatcher to start initialization work.
 */
package tasks;

import com.google.android.gms.tasks.Tasks;

import callables.InitCallable;

import serial.SerialExecutor;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

public final class TaskExecutors {
   public static final TaskDispatcher sharedHelper = new TaskDispatcher();
   public final SerialExecutor backgroundSerialExecutor;
   public final SerialExecutor lightweightSerialExecutor;
   public final SerialExecutor blockingSerialExecutor;

   public TaskExecutors(ExecutorService backgroundExecutorService, ExecutorService blockingExecutorService) {
      Intrinsics.checkNotNullParameter(backgroundExecutorService, "backgroundExecutorService");
      Intrinsics.checkNotNullParameter(blockingExecutorService, "blockingExecutorService");
      backgroundSerialExecutor = new SerialExecutor(backgroundExecutorService);
      // Both this executor and backgroundSerialExecutor wrap the same backgroundExecutorService,
      // but each is a separate SerialExecutor instance.
      lightweightSerialExecutor = new SerialExecutor(backgroundExecutorService);
      Tasks.forResult(null);
      blockingSerialExecutor = new SerialExecutor(blockingExecutorService);
   }

   public static final void initialize() {
      TaskDispatcher dispatcher = sharedHelper;
      // Submits an InitCallable built from the shared dispatcher with mode 2, running on
      // ExecutorHolder.executor.
      TaskDispatcher.dispatch(new InitCallable(dispatcher, 2), ExecutorHolder.executor);
   }
}
