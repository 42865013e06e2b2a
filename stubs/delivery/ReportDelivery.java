// Stand-in for Crashlytics' ReportQueue (sends reports through datatransport), folded into the app by R8; the app's copy calls none of its members.
package delivery;

public class ReportDelivery {
}
