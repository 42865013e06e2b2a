// Stand-in for firebase-components' Provider, folded into the app by R8; only the members the app's copy calls.
package deferred;

public interface DataResult {
    Object get();
}
