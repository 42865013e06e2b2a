// Stand-in for Remote Config's RolloutsStateSubscriptionsHandler, folded into the app by R8; only the members the app's copy calls.
package rollouts;

import java.util.Set;
import java.util.concurrent.Executor;

import configdata.RolloutsData;

public final class RolloutsState {
    public final Set<Object> subscribers;
    public final RolloutsData data;
    public final Executor executor;

    public RolloutsState(Set<Object> subscribers, RolloutsData data, Executor executor) {
        this.subscribers = subscribers;
        this.data = data;
        this.executor = executor;
    }
}
