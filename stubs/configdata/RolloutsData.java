// Stand-in for Remote Config's ConfigCacheClient, folded into the app by R8; only the members the app's copy calls.
package configdata;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class RolloutsData {
    /** The active rollout values. */
    public final Map<String, String> values;

    public RolloutsData(Map<String, String> values) {
        this.values = values;
    }

    public Task<Map<String, String>> load() {
        return Tasks.forResult(values);
    }
}
