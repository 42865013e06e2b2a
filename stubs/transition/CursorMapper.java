// Stand-in for an R8 lambda group the app's copy calls as transition.CursorMapper: kind 5 is datatransport's
// loadClientMetrics cursor function, kind 6 is Crashlytics' Utils.race continuation; only the members the app's copy calls.
package transition;

import android.database.Cursor;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import checks.IntCounter;
import metrics.DroppedEventsSummary;
import eventstore.StoreFunction;

public final class CursorMapper implements StoreFunction, Continuation {
    public final Object first;
    public final Object second;
    public final Object third;

    public CursorMapper(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Kind 5: rows of (log_source, reason, events_dropped_count) become a DroppedEventsSummary. */
    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        Map<String, Map<Integer, Long>> map = (Map<String, Map<Integer, Long>>) second;
        IntCounter counter = (IntCounter) third;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            Map<Integer, Long> reasons = map.get(logSource);
            if (reasons == null) {
                reasons = new HashMap<>();
                map.put(logSource, reasons);
            }
            long count = cursor.getLong(2);
            reasons.put(cursor.getInt(1), count);
            counter.total += count;
        }
        return new DroppedEventsSummary(map, counter.total);
    }

    /** Kind 6: the first of the raced tasks to finish completes the shared source and cancels the rest. */
    @Override
    public Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) first;
        AtomicBoolean completed = (AtomicBoolean) second;
        CancellationTokenSource cancellation = (CancellationTokenSource) third;
        if (task.isSuccessful()) {
            if (completed.compareAndSet(false, true)) {
                source.trySetResult(task.getResult());
                cancellation.cancel();
            }
        } else if (task.getException() != null && completed.compareAndSet(false, true)) {
            source.trySetException(task.getException());
            cancellation.cancel();
        }
        return Tasks.forResult(null);
    }
}
