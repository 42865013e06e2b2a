// Stand-in for datatransport's SQLiteEventStore.Function (package-private there), folded into the app by R8; only the members the app's copy calls.
package eventstore;

public interface StoreFunction<A, B> {
    B apply(A input);
}
