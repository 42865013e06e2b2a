package app.media.ui;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * The scan callback does not run on the main thread, so the dialog is closed through
 * runOnUiThread. A null uri means the scan produced no entry: the sound is left unchanged and the
 * dialog stays open. The sound is set through the waiting dialog's context, which outlives the
 * fragment's attachment; a fragment that has left its activity by then gets no result shown.
 */
public final class RingtoneSetListener implements MediaScannerConnection.OnScanCompletedListener {
    public final SetRingtoneFragment fragment;
    public final int kind;

    public RingtoneSetListener(SetRingtoneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Activity activity = fragment.getActivity();
        switch (kind) {
            case 0: {
                if (uri != null) {
                    RingtoneManager.setActualDefaultRingtoneUri(fragment.getWaitingDialog().getContext(), RingtoneManager.TYPE_NOTIFICATION, uri);
                    // Notification maps to DismissRunnable kind 1, and ringtone below maps to kind
                    // 2.
                    if (activity != null) {
                        activity.runOnUiThread(new DismissRunnable(fragment, 1));
                    }
                }
                return;
            }
            default: {
                if (uri != null) {
                    RingtoneManager.setActualDefaultRingtoneUri(fragment.getWaitingDialog().getContext(), RingtoneManager.TYPE_RINGTONE, uri);
                    if (activity != null) {
                        activity.runOnUiThread(new DismissRunnable(fragment, 2));
                    }
                }
                return;
            }
        }
    }
}
