package app.listeners;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both callbacks only reject null arguments. b casts its result to Drawable, so a non-Drawable
 * result throws ClassCastException.
 */
public final class ImageLoadListener implements d4.e_2 {

    @Override
    public void a(e4.e_2 target) {
        Intrinsics.checkNotNullParameter(target, "target");
    }

    @Override
    public void b(Object obj, Object model, p3.a_2 dataSource) {
        Drawable resource = (Drawable) obj;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    }
}
