/*
 * Click listener that dismisses the dialog given at construction; mode 0 and every other mode make
 * the same dismiss call, so the mode value does not change the result.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;


public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    // unified click listener handling multiple expected actions based on "mode" value
    public DialogDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            default: {
                this.dialog.dismiss();
            }
        }
    }

}
