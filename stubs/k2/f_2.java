// Stand-in for androidx.transition's ChangeBounds, folded into the app by R8; only the members the app's copy calls.
package k2;

public class f_2 extends transition.Transition {
}
