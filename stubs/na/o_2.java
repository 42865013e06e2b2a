// Stand-in for kotlinx-coroutines' StateFlowImpl (internal there), folded into the app by R8; the app's copy calls none of its members.
package na;

public abstract class o_2 extends flow.SharedFlowSlotHolder {
}
