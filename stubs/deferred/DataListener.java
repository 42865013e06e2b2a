// Stand-in for firebase-components' Deferred.DeferredHandler, folded into the app by R8; only the members the app's copy calls.
package deferred;

public interface DataListener {
    void onDataReady(DataResult provider);
}
