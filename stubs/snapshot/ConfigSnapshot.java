// Stand-in for App Check's AppCheckToken, folded into the app by R8; the app's copy calls none of its members.
package snapshot;

public abstract class ConfigSnapshot {
}
