// Stand-in for Crashlytics' SessionReportingCoordinator, folded into the app by R8; the app's copy calls none of its members.
package reports;

public class ReportSender {
}
