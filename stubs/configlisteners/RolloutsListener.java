// Stand-in for Remote Config's rollouts success listener (an R8 lambda), folded into the app; only the members the app's copy calls.
// No Crashlytics runs in this app, so a loaded config has nobody to tell.
package configlisteners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import crashlytics.RemoteConfigSubscriber;
import rollouts.RolloutsState;

public final class RolloutsListener implements OnSuccessListener<Object> {
    public RolloutsListener(RolloutsState state, Task task, RemoteConfigSubscriber subscriber, int kind) {
    }

    @Override
    public void onSuccess(Object config) {
    }
}
