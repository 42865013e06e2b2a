// Stand-in for Crashlytics' Utils.TASK_CONTINUATION_EXECUTOR_SERVICE, folded into the app by R8; only the members the app's copy calls.
package reports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReportExecutors {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ReportExecutors() {
    }
}
