// Stand-in for androidx.transition's Fade (mode 1 = fade in, 2 = fade out), folded into the app by R8 under this name; only the members the app's copy calls.
package transition;

public class ContentInputConnection extends Transition {
    public ContentInputConnection(int mode) {
    }
}
