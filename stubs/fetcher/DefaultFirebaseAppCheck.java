// Stand-in for App Check's DefaultFirebaseAppCheck fields, folded into the app by R8; only the members the app's copy calls.
package fetcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import snapshot.AppCheckToken;

public final class DefaultFirebaseAppCheck {
    public final Executor executor;
    public final DefaultTokenRefresher tokenRefresher = new DefaultTokenRefresher();
    /** App Check token listeners. */
    public final List<Object> appCheckListeners = new ArrayList<>();
    /** Storage-side token listeners. */
    public final List storageTokenListeners = new ArrayList();
    public AppCheckToken cachedToken;

    public DefaultFirebaseAppCheck(Executor executor) {
        this.executor = executor;
    }
}
