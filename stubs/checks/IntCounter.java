// Stand-in for datatransport's ClientMetrics.Builder as R8 merged it (kind-selected class), folded into the app; only the members the app's copy calls.
package checks;

public final class IntCounter {
    /** Sum of the dropped-event counts read so far. */
    public long total;

    public IntCounter(int kind) {
    }
}
