// Stand-in for a Crashlytics worker-initialisation callable (an R8 lambda group), folded into the app; only the members the app's copy calls.
package callables;

import java.util.concurrent.Callable;

public final class InitCallable implements Callable<Object> {
    public final Object owner;

    public InitCallable(Object owner, int kind) {
        this.owner = owner;
    }

    /** Nothing is left to set up once the owner exists; the owner is the result. */
    @Override
    public Object call() {
        return owner;
    }
}
