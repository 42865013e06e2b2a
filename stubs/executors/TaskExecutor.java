// Stand-in for the direct executor Crashlytics runs task continuations on (an R8 class group; the kind is ignored), folded into the app;
// only the members the app's copy calls.
package executors;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public TaskExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
