// Stand-in for androidx.transition's ChangeBounds, folded into the app by R8; only the members the app's copy calls.
package transition;

public class ChangeBounds extends Transition {
}
