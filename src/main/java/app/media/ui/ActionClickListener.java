/*
 * Handles taps on the ringtone screen's action buttons, and kind picks the action: 0 sets the
 * notification sound, 1 sets the ringtone, 2 shares, and any other value downloads. Every action
 * reads the static SetRingtoneFragment.selectedUri, so it must be set before a tap; a null value
 * makes the tap do nothing. The set and download actions hand off to methods on the fragment,
 * which does the actual work.
 */
package app.media.ui;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Supplies the context, the activity and the set, share and download methods; requireContext
     * and requireActivity throw if the fragment is not attached at tap time.
     */
    public final SetRingtoneFragment fragment;
    /**
     * Fixed when the listener is built, and selects one of the cases in onClick.
     */
    public final int kind;

    public ActionClickListener(SetRingtoneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Set notification ringtone
                if (SetRingtoneFragment.selectedUri != null) {
                    // Changing a system sound needs the write-settings grant. Without it, this
                    // app's system settings page opens, addressed by a package: URI built from the
                    // package name, and nothing is set; the user must tap again after granting.
                    if (Settings.System.canWrite(fragment.requireContext())) {
                        fragment.setNotificationTone(String.valueOf(SetRingtoneFragment.selectedUri));

                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + fragment.requireActivity().getPackageName()));
                        fragment.startActivity(intent);
                    }
                }
                break;
            }
            case 1: {
                // Set ringtone
                if (SetRingtoneFragment.selectedUri != null) {
                    // Same grant check as case 0; only the fragment method that is called differs.
                    if (Settings.System.canWrite(fragment.requireContext())) {
                        fragment.setRingtone(String.valueOf(SetRingtoneFragment.selectedUri));

                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + fragment.requireActivity().getPackageName()));
                        fragment.startActivity(intent);
                    }
                }
                break;
            }
            case 2: {
                // Share
                if (SetRingtoneFragment.selectedUri != null) {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // The URI goes out as plain text, so the receiving app gets its string form,
                    // not the audio itself.
                    String url = String.valueOf(SetRingtoneFragment.selectedUri);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, url);
                    // Wrapping the intent in a chooser shows the app picker on every share instead
                    // of a remembered default.
                    context.startActivity(Intent.createChooser(shareIntent, "Share using"));
                }
                break;
            }
            default: {
                // Download
                if (SetRingtoneFragment.selectedUri != null) {
                    // The storage permission depends on API level: READ_MEDIA_AUDIO from 33,
                    // WRITE_EXTERNAL_STORAGE from 23 to 32, and nothing asked below 23. When the
                    // permission is not yet granted, the request goes out with code 111 and this
                    // tap downloads nothing.
                    int version = Build.VERSION.SDK_INT;
                    // TIRAMISU and M are the API 33 and API 23 cutoffs; when the check passes,
                    // downloadToMusic gets the fragment's context and the URI string.
                    if (version >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            fragment.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_AUDIO}, 111);
                        } else {
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            fragment.downloadToMusic(context, String.valueOf(SetRingtoneFragment.selectedUri));

                        }
                    } else if (version >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
                        } else {
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            fragment.downloadToMusic(context, String.valueOf(SetRingtoneFragment.selectedUri));

                        }
                    } else {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        fragment.downloadToMusic(context, String.valueOf(SetRingtoneFragment.selectedUri));

                    }
                }
                break;
            }
        }
    }
}
