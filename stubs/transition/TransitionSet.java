// Stand-in for androidx.transition's TransitionSet internals (children, ordering, running count), folded into the app by R8; only the
// members the app's copy calls.
package transition;

import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionSet extends Transition {
    public ArrayList<Transition> transitions = new ArrayList<>();
    /** True: the children run together; false: one after another. */
    public boolean orderingTogether = true;
    public boolean started;
    public boolean notified;
    /** Children still running. */
    public int activeCount;

    public TransitionSet addTransition(Transition transition) {
        transitions.add(transition);
        return this;
    }

    public boolean isEmpty() {
        return transitions.isEmpty();
    }

    public void startTransitions() {
        activeCount = transitions.size();
        notifyListeners(this, TransitionEvent.START);
    }

    public void endTransitions() {
        notifyListeners(this, TransitionEvent.END);
    }

    @Override
    public void applyTransition(ViewGroup sceneRoot, boolean start) {
        for (Transition transition : transitions) {
            transition.applyTransition(sceneRoot, start);
        }
    }

    @Override
    public TransitionSet clone() {
        TransitionSet copy = (TransitionSet) super.clone();
        copy.transitions = new ArrayList<>();
        for (Transition transition : transitions) {
            copy.transitions.add(transition.clone());
        }
        return copy;
    }
}
