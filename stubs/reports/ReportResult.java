// Stand-in for Crashlytics' CrashlyticsReportWithSessionId, folded into the app by R8; only the members the app's copy calls.
package reports;

import java.io.File;

public final class ReportResult {
    public final String reportId;
    public final File file;

    public ReportResult(String reportId, File file) {
        this.reportId = reportId;
        this.file = file;
    }
}
