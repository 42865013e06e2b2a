/*
 * Handles the buttons of the rating dialog shown over MainActivity. Index 1 closes MainActivity
 * and the activities beneath it. Index 0 and every other index check the activity's
 * rateRequestCount and then either ask the user to pick a rating, thank them, or write to tinyDB
 * and open the store listing. The listener holds the dialog so each branch can dismiss it itself.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;


import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;

import utils.MessageUtils;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;
    public final Dialog dialog;

    public RatingDialogClickListener(MainActivity mainActivity, Dialog dialog, int index) {
        this.index = index;
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.index) {
            case 0:
                MainActivity mainActivity = this.activity;
                Dialog dialog = this.dialog;
                // rateRequestCount decides the outcome. At 0 or less the select-rating toast
                // appears and the dialog stays open; at 1 to 3 the thank-you message appears;
                // above 3 the store opens. Example: 4 writes through tinyDB, starts the view
                // intent and dismisses, while 3 only thanks and dismisses.
                if (mainActivity.rateRequestCount > 0) {
                    if (mainActivity.rateRequestCount > 3) {
                        try {
                            mainActivity.tinyDB.putInt(1, "rate");
                            // ACTION_VIEW with a web URI lets Android choose an installed app that
                            // handles the link to open the listing. tinyDB is written first, so
                            // the value is saved before the activity start is attempted.
                            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost")));
                        } catch (ActivityNotFoundException e) {
                            mainActivity.tinyDB.putInt(1, "rate");
                            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost")));
                        }
                        dialog.dismiss();
                    } else {
                        MessageUtils.showMessage(mainActivity, "Thank you for rating");
                    }
                    dialog.dismiss();
                    return;
                }
                Toast.makeText(mainActivity, "Please Select Rating", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                Dialog dialog2 = this.dialog;
                // navigationTarget is set to exit before the dialog is dismissed and the
                // activities are finished, so it already holds exit when any later callback runs.
                // finishAffinity closes MainActivity together with the activities below it in the
                // task that share its affinity.
                mainActivity2.navigationTarget = "exit";
                dialog2.dismiss();
                mainActivity2.finishAffinity();
                return;
            default:
                MainActivity mainActivity3 = this.activity;
                Dialog dialog3 = this.dialog;
                // Uses the same thresholds as index 0, except that in the thank-you case the
                // dialog is dismissed before the message is shown.
                if (mainActivity3.rateRequestCount > 0) {
                    if (mainActivity3.rateRequestCount > 3) {
                        try {
                            mainActivity3.tinyDB.putInt(1, "rate");
                            mainActivity3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost")));
                        } catch (ActivityNotFoundException e) {
                            mainActivity3.tinyDB.putInt(1, "rate");
                            mainActivity3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost")));
                        }
                        dialog3.dismiss();
                    } else {
                        dialog3.dismiss();
                        MessageUtils.showMessage(mainActivity3, "Thank you for rating");
                    }
                } else {
                    Toast.makeText(mainActivity3, "Please Select Rating", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
