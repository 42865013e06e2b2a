// Stand-in for App Check's DefaultAppCheckToken, folded into the app by R8; only the members the app's copy calls.
package fetcher;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import snapshot.AppCheckToken;

public final class DefaultAppCheckToken extends AppCheckToken {
    /** Issue time, in milliseconds. */
    public final long receivedAt;
    /** Lifetime, in milliseconds. */
    public final long expiresIn;

    public DefaultAppCheckToken(String token, long receivedAt, long expiresIn) {
        super(token);
        this.receivedAt = receivedAt;
        this.expiresIn = expiresIn;
    }

    /** Reads the issue ("iat") and expiry ("exp") claims, in seconds, from the token's JWT payload. */
    public static DefaultAppCheckToken fromToken(String token) {
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            throw new IllegalArgumentException("Not a JWT token");
        }
        try {
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8"));
            long issuedAt = claims.getLong("iat");
            long expiry = claims.getLong("exp");
            return new DefaultAppCheckToken(token, issuedAt * 1000L, (expiry - issuedAt) * 1000L);
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            throw new IllegalArgumentException("Unreadable token claims", e);
        }
    }
}
