// Stand-in for Crashlytics' CrashlyticsNativeComponent, folded into the app by R8; the app's copy calls none of its members.
package crashlytics;

public interface NativeCrashHandle {
}
