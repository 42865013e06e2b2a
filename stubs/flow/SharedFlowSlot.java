// Stand-in for kotlinx-coroutines' AbstractSharedFlowSlot (internal there), folded into the app by R8; the app's copy calls none of its members.
package flow;

public abstract class SharedFlowSlot {
}
