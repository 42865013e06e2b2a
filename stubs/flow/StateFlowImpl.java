// Stand-in for kotlinx-coroutines' StateFlowImpl (internal there), folded into the app by R8; the app's copy calls none of its members.
package flow;

public abstract class StateFlowImpl extends SharedFlowSlotHolder {
}
