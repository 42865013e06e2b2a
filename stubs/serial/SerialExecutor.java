// Stand-in for Crashlytics' CrashlyticsWorker (runs tasks one at a time on a shared executor service), folded into the app by R8;
// only the members the app's copy calls.
package serial;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    private final ExecutorService service;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(ExecutorService service) {
        this.service = service;
    }

    @Override
    public synchronized void execute(Runnable command) {
        queue.add(() -> {
            try {
                command.run();
            } finally {
                next();
            }
        });
        if (active == null) {
            next();
        }
    }

    private synchronized void next() {
        active = queue.poll();
        if (active != null) {
            service.execute(active);
        }
    }
}
