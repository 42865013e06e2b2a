package app.media.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Failure handler that shows a short toast with the exception message. Both kinds show the same
 * text. A null message appears as "null".
 */
public final class ImageDownloadFailListener implements OnFailureListener {
    public final Context context;
    public final int kind;

    public ImageDownloadFailListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (kind) {
            case 0: {
                // Handle failure to download image
                Intrinsics.checkNotNullParameter(exception, "exception");

                CharSequence text = "Failed to download image: " + exception.getMessage();
                int duration = Toast.LENGTH_SHORT;

                Toast.makeText(context, text, duration).show();
                return;
            }
            default: {
                // Handle failure to download image
                Intrinsics.checkNotNullParameter(exception, "exception");

                CharSequence text = "Failed to download image: " + exception.getMessage();
                int duration = Toast.LENGTH_SHORT;

                Toast.makeText(context, text, duration).show();
                return;
            }
        }
    }
}
