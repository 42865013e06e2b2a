// Stand-in for firebase-common's ExecutorsRegistrar lazily created executors (background, lite, blocking), folded into the app by R8;
// only the members the app's copy calls.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ExecutorsRegistrar {
    /** Background executor. */
    public static final Supplier<ScheduledExecutorService> a = lazy(4);
    /** Blocking executor. */
    public static final Supplier<ScheduledExecutorService> b = lazy(8);
    /** Lite executor. */
    public static final Supplier<ScheduledExecutorService> c = lazy(2);

    private ExecutorsRegistrar() {
    }

    private static Supplier<ScheduledExecutorService> lazy(int threads) {
        return new Supplier<ScheduledExecutorService>() {
            private ScheduledExecutorService executor;

            @Override
            public synchronized ScheduledExecutorService get() {
                if (executor == null) {
                    executor = Executors.newScheduledThreadPool(threads);
                }
                return executor;
            }
        };
    }
}
