// Stand-in for App Check's DefaultFirebaseAppCheck fields, folded into the app by R8; only the members the app's copy calls.
package fetcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import snapshot.ConfigSnapshot;

public final class RemoteConfigFetcher {
    public final Executor executor;
    public final RetryPolicy retryPolicy = new RetryPolicy();
    /** App Check token listeners. */
    public final List<Object> delegates = new ArrayList<>();
    /** Storage-side token listeners. */
    public final List storageTasks = new ArrayList();
    public ConfigSnapshot lastSnapshot;

    public RemoteConfigFetcher(Executor executor) {
        this.executor = executor;
    }
}
