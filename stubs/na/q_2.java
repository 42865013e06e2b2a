// Stand-in for kotlinx-coroutines' StateFlowSlot and its _state field updater (internal there), folded into the app by R8; only the members the app's copy calls.
package na;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class q_2 extends flow.SharedFlowSlot {
    public static final AtomicReferenceFieldUpdater<q_2, Object> a = AtomicReferenceFieldUpdater.newUpdater(q_2.class, Object.class, "_state");

    public volatile Object _state;
}
