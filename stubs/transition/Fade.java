// Stand-in for androidx.transition's Fade (mode 1 = fade in, 2 = fade out), folded into the app by R8; only the members the app's copy calls.
package transition;

public class Fade extends Transition {
    public Fade(int mode) {
    }
}
