/*
 * Closes the fragment's waiting dialog and then shows the result toast for one finished action:
 * kind 0 reports a download, 1 a notification sound and any other value a ringtone.
 * RingtoneSetListener posts kinds 1 and 2 to the UI thread.
 */
package app.media.ui;

public final class DismissRunnable implements Runnable {
    public final SetRingtoneFragment fragment;
    public final int kind;

    public DismissRunnable(SetRingtoneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                fragment.getWaitingDialog().dismiss();
                fragment.showResultToast("download");
                return;
            }
            case 1: {
                fragment.getWaitingDialog().dismiss();
                fragment.showResultToast("notificationringtone");
                return;
            }
            default: {
                fragment.getWaitingDialog().dismiss();
                fragment.showResultToast("ringtone");
                return;
            }
        }
    }
}
