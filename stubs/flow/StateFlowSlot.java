// Stand-in for kotlinx-coroutines' StateFlowSlot and its _state field updater (internal there), folded into the app by R8; only the members the app's copy calls.
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class StateFlowSlot extends SharedFlowSlot {
    public static final AtomicReferenceFieldUpdater<StateFlowSlot, Object> stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot.class, Object.class, "_state");

    public volatile Object _state;
}
