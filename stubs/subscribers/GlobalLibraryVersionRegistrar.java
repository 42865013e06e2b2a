// Stand-in for firebase-common's GlobalLibraryVersionRegistrar (lazily created shared instance), folded into the app by R8; only the members the app's copy calls.
package subscribers;

public final class GlobalLibraryVersionRegistrar {
    /** The shared instance; the app's copy creates it on first use. */
    public static GlobalLibraryVersionRegistrar instance;

    public GlobalLibraryVersionRegistrar(int kind) {
    }
}
