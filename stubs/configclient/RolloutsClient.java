// Stand-in for Remote Config's RemoteConfigComponent (the interop entry point), folded into the app by R8; only the members the app's copy calls.
package configclient;

import interop.RemoteConfigInterop;
import rollouts.RolloutsState;

public final class RolloutsClient implements RemoteConfigInterop {
    public final RolloutsState rolloutsState;

    public RolloutsClient(RolloutsState rolloutsState) {
        this.rolloutsState = rolloutsState;
    }

    /** There is a single Remote Config instance, this one. */
    public RolloutsClient getDefault() {
        return this;
    }
}
