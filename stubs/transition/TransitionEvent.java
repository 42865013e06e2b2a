// Stand-in for androidx.transition's Transition.TransitionNotification, folded into the app by R8; only the members the app's copy calls.
package transition;

public enum TransitionEvent {
    START,
    END
}
