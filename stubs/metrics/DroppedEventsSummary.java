// Stand-in for datatransport's ClientMetrics (dropped-event summary), folded into the app by R8; only the members the app's copy calls.
package metrics;

import java.util.Map;

public final class DroppedEventsSummary {
    /** Count used for a log source with no recorded drops. */
    public static final int DEFAULT_VALUE = 0;

    /** Log source -> (reason -> dropped count). */
    public final Map<String, Map<Integer, Long>> droppedByLogSource;
    public final long total;

    public DroppedEventsSummary(Map<String, Map<Integer, Long>> droppedByLogSource, long total) {
        this.droppedByLogSource = droppedByLogSource;
        this.total = total;
    }
}
