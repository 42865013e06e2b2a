// Stand-in for App Check's DefaultAppCheckTokenResult.constructFromAppCheckToken check, folded into the app by R8; only the members the app's copy calls.
package fetcher;

import snapshot.ConfigSnapshot;

public final class ConfigValidator {
    private ConfigValidator() {
    }

    public static ConfigSnapshot validate(ConfigSnapshot snapshot) {
        if (snapshot == null) {
            throw new NullPointerException("token");
        }
        return snapshot;
    }
}
