// Stand-in for datatransport's SQLiteEventStore.Function (package-private there), folded into the app by R8; only the members the app's copy calls.
package h5;

public interface i_2<A, B> {
    B apply(A input);
}
