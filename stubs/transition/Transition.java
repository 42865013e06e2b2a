// Stand-in for androidx.transition's Transition internals (listeners, clone, pause, value capture), folded into the app by R8; only the
// members the app's copy calls. No animation engine runs here: capture and pause record nothing.
package transition;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class Transition implements Cloneable {
    public ArrayList<TransitionListener> listeners = new ArrayList<>();

    public Transition removeListener(TransitionListener listener) {
        listeners.remove(listener);
        return this;
    }

    /** Tells every listener about the event, with source as the transition it concerns. */
    public void notifyListeners(Transition source, TransitionEvent event) {
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            if (event == TransitionEvent.START) {
                listener.onTransitionStart(source);
            } else {
                listener.onTransitionEnd(source);
            }
        }
    }

    public void pause(View sceneRoot) {
    }

    public void applyTransition(ViewGroup sceneRoot, boolean start) {
    }

    @Override
    public Transition clone() {
        try {
            Transition copy = (Transition) super.clone();
            copy.listeners = new ArrayList<>(listeners);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
