/*
 * Adapts a Kotlin Function1 to the Play services OnSuccessListener interface, so a task's success
 * result reaches a Kotlin-style callback.
 */
package app.listeners;


import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Every type only forwards the result to callback unchanged, so the type does not change
 * behaviour.
 */
public final class SuccessCallback implements OnSuccessListener {
    public final int type;
    /**
     * Whatever the callback returns is discarded.
     */
    public final Function1 callback;

    public SuccessCallback(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (type) {
            case 0: {
                // Example: a download-URL task's Uri passed here reaches
                // HalloweenWallpaperHandler.invoke unchanged.
                callback.invoke(obj);
                return;
            }
            case 1: {
                callback.invoke(obj);
                return;
            }
            case 2: {
                callback.invoke(obj);
                return;
            }
            case 3: {
                callback.invoke(obj);
                return;
            }
            case 4: {
                callback.invoke(obj);
                return;
            }
            case 5: {
                callback.invoke(obj);
                return;
            }
            case 6: {
                callback.invoke(obj);
                return;
            }
            case 7: {
                callback.invoke(obj);
                return;
            }
            case 8: {
                callback.invoke(obj);
                return;
            }
            case 9: {
                callback.invoke(obj);
                return;
            }
            default: {
                callback.invoke(obj);
                return;
            }
        }
    }
}
