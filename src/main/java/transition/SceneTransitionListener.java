/*
 * Reacts to child transition events for a TransitionSet, with kind choosing the role: kind 0
 * handles a child's end, kind 1 handles start and finish.
 */
package transition;

/**
 * Listener a transition group attaches to its child transitions.
 */
public final class SceneTransitionListener implements TransitionListener {
    public final int kind;

    public final TransitionSet owner;

    public SceneTransitionListener(TransitionSet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (kind) {
            case 0:
                // The ended child leaves the owner's list; while isEmpty() reports false, the
                // owner reports END, sets notified, then reports START.
                this.owner.transitions.remove(transition);
                if (!this.owner.isEmpty()) {
                    this.owner.notifyListeners(this.owner, TransitionEvent.END);
                    this.owner.notified = true;
                    this.owner.notifyListeners(this.owner, TransitionEvent.START);
                }
                break;
        }
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        switch (kind) {
            case 1:
                // started guards the owner so startTransitions runs once however many children
                // start.
                if (!owner.started) {
                    this.owner.startTransitions();
                    this.owner.started = true;
                }
                break;
        }
    }

    @Override
    public final void onTransitionFinish(Transition transition) {
        switch (kind) {
            case 1:
                // activeCount counts unfinished children; the one that brings it to 0 resets
                // started and ends the owner, so with 3 children the third finish triggers it.
                if (--this.owner.activeCount == 0) {
                    this.owner.started = false;
                    this.owner.endTransitions();
                }
                transition.removeListener(this);
                break;
        }
    }
}
