// Stand-in for App Check's AppCheckToken, folded into the app by R8; only the member the app's copy reads.
package snapshot;

public abstract class AppCheckToken {
    public final String token;

    protected AppCheckToken(String token) {
        this.token = token;
    }
}
