// Stand-in for datatransport's ClientMetrics (dropped-event summary), folded into the app by R8; only the members the app's copy calls.
package metrics;

import java.util.Map;

public final class DroppedEventsSummary {
    /** Log source -> (reason -> dropped count). */
    public final Map<String, Map<Integer, Long>> droppedByLogSource;
    public final long total;

    public DroppedEventsSummary(Map<String, Map<Integer, Long>> droppedByLogSource, long total) {
        this.droppedByLogSource = droppedByLogSource;
        this.total = total;
    }
}
