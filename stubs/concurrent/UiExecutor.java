// Stand-in for firebase-common's UiExecutor, folded into the app by R8; only the members the app's copy calls.
package concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum UiExecutor implements Executor {
    INSTANCE;

    /** Runs the command on the main thread. */
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
