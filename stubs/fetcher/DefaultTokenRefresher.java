// Stand-in for App Check's DefaultTokenRefresher state, folded into the app by R8; only the members the app's copy calls.
package fetcher;

public final class DefaultTokenRefresher {
    /** When the next token refresh is due, in milliseconds. */
    public long nextRefreshTime;
}
