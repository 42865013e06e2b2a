package app.media.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the waiting dialog and shows a short toast with the download failure message. Both kinds
 * behave the same. Using getContext rather than requireContext means this call does not throw
 * when the fragment is detached.
 */
public final class DownloadFailListener implements OnFailureListener {
    public final SetRingtoneFragment fragment;
    public final int kind;

    public DownloadFailListener(SetRingtoneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(exception, "exception");
                fragment.getWaitingDialog().dismiss();

                CharSequence text = "Failed to download image: " + exception.getMessage();
                int duration = Toast.LENGTH_SHORT;

                Toast.makeText(fragment.getContext(), text, duration).show();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(exception, "exception");
                fragment.getWaitingDialog().dismiss();

                CharSequence text = "Failed to download image: " + exception.getMessage();
                int duration = Toast.LENGTH_SHORT;

                Toast.makeText(fragment.getContext(), text, duration).show();
                return;
            }
        }
    }
}
