// Stand-in for App Check's DefaultAppCheckTokenResult.constructFromAppCheckToken check, folded into the app by R8; only the members the app's copy calls.
package fetcher;

import snapshot.AppCheckToken;

public final class TokenValidator {
    private TokenValidator() {
    }

    public static AppCheckToken validate(AppCheckToken token) {
        if (token == null) {
            throw new NullPointerException("token");
        }
        return token;
    }
}
