// Stand-in for Crashlytics' CrashlyticsRemoteConfigListener (a Remote Config rollouts subscriber), folded into the app by R8; the app's copy
// calls none of its members.
package crashlytics;

public class RemoteConfigSubscriber {
}
