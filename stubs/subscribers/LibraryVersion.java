// Stand-in for firebase-common's LibraryVersion component type, folded into the app by R8; the app's copy calls none of its members.
package subscribers;

public interface LibraryVersion {
}
