// Stand-in for androidx.transition's Transition.TransitionListener as the app's copy uses it (every callback optional), folded into the app by R8;
// only the members the app's copy calls.
package transition;

public interface TransitionListener {
    default void onTransitionStart(Transition transition) {
    }

    default void onTransitionEnd(Transition transition) {
    }

    default void onTransitionFinish(Transition transition) {
    }
}
