// Stand-in for Remote Config's rollouts success listener (an R8 lambda), folded into the app; only the members the app's copy calls.
// No Crashlytics runs in this app, so a loaded config has nobody to tell.
package configlisteners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import crashlytics.RemoteConfigSubscriber;
import rollouts.RolloutsState;

public final class RolloutsListener implements OnSuccessListener<Object> {
    public final RolloutsState state;
    public final Task task;
    public final RemoteConfigSubscriber subscriber;
    public final int kind;

    public RolloutsListener(RolloutsState state, Task task, RemoteConfigSubscriber subscriber, int kind) {
        this.state = state;
        this.task = task;
        this.subscriber = subscriber;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object config) {
    }
}
