// Stand-in for firebase-config-interop's RemoteConfigInterop, folded into the app by R8; the app's copy calls none of its members.
package interop;

public interface RemoteConfigInterop {
}
