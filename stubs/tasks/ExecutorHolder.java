// Stand-in for Crashlytics' direct executor holder, folded into the app by R8; only the members the app's copy calls.
package tasks;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    /** Runs each command at once on the calling thread. */
    public static final Executor executor = Runnable::run;

    private ExecutorHolder() {
    }
}
