// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy, folded into the app by R8; only the members the app's copy calls.
package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeCrashComponent {
    /** The native component, once the deferred provider delivers it. */
    public final AtomicReference<NativeCrashHandle> handleRef = new AtomicReference<>();
}
