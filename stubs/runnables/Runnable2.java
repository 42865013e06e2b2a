// Stand-in for an R8 lambda group the app's copy calls as Runnable2: kind 14 is App Check's "store the new token" step,
// kind 23 Crashlytics' "flush the transport, then release the latch" step; only the members the app's copy calls.
package runnables;

import java.util.concurrent.CountDownLatch;

public final class Runnable2 implements Runnable {
    public final int kind;
    public final Object second;

    public Runnable2(int kind, Object first, Object second) {
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        // Kind 14: this app keeps no token store, so there is nothing to write.
        // Kind 23: no transport queue is kept here, so the waiter is released at once.
        if (kind == 23) {
            ((CountDownLatch) second).countDown();
        }
    }
}
