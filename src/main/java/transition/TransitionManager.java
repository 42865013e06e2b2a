/*
 * Starts delayed transitions on a view root: the first call for a root marks it pending, pauses
 * what runs there, prepares a clone of the given or default transition and hooks a listener that
 * waits for the next draw. Running transitions come from a per-thread map held only weakly.
 */
package transition;

import android.view.ViewGroup;

import androidx.transition.R;
import androidx.transition.Scene;

import androidx.collection.ArrayMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManager {

    public static final TransitionSet defaultTransition;
    public static final ThreadLocal sceneTransitionsByThread;
    public static final ArrayList pendingScenes;

    static {
        TransitionSet set = new TransitionSet();
        // The default is a fade out, a bounds change and a fade in, with orderingTogether cleared.
        set.orderingTogether = false;
        set.addTransition(new Fade(androidx.transition.Fade.OUT));
        set.addTransition(new ChangeBounds());
        set.addTransition(new Fade(androidx.transition.Fade.IN));
        defaultTransition = set;
        sceneTransitionsByThread = new ThreadLocal();
        pendingScenes = new ArrayList();
    }

    public static void beginDelayedTransition(final ViewGroup sceneRoot, Transition transition) {
        ArrayList pending = pendingScenes;
        // A root already pending or not yet laid out is ignored, so repeated calls before the next
        // draw do nothing.
        if (!pending.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pending.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }
            // Work below uses the clone, never the passed instance or defaultTransition itself.
            Transition clone = transition.clone();
            ArrayMap runningTransitions = getRunningTransitions();
            ArrayList running = (ArrayList) runningTransitions.get(sceneRoot);
            // Pause the transitions already running on this root
            if (running != null && running.size() > 0) {
                Iterator<Transition> it = running.iterator();
                while (it.hasNext()) {
                    it.next().pause(sceneRoot);
                }
            }
            if (clone != null) {
                clone.applyTransition(sceneRoot, true);
            }
            Scene currentScene = Scene.getCurrentScene(sceneRoot);
            if (currentScene != null) {
                currentScene.exit();
            }
            // Clearing the current-scene tag after exit() leaves the root with no current scene
            // during the transition.
            sceneRoot.setTag(R.id.transition_current_scene, null);
            if (clone != null) {
                // One object serves as both attach-state and pre-draw listener, holding the clone
                // and the root.
                PreDrawAttachListener preDrawAttachListener = new PreDrawAttachListener();
                preDrawAttachListener.transition = clone;
                preDrawAttachListener.sceneRoot = sceneRoot;
                sceneRoot.addOnAttachStateChangeListener(preDrawAttachListener);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(preDrawAttachListener);
            }
        }
    }

    public static ArrayMap getRunningTransitions() {
        ArrayMap cached;
        ThreadLocal threadLocal = sceneTransitionsByThread;
        WeakReference weakReference = (WeakReference) threadLocal.get();
        // The map lives only while something else holds it; once it is collected, or on a thread's
        // first call, a new empty map is created and cached.
        if (weakReference != null && (cached = (ArrayMap) weakReference.get()) != null) {
            return cached;
        }
        ArrayMap created = new ArrayMap();
        threadLocal.set(new WeakReference(created));
        return created;
    }

}
