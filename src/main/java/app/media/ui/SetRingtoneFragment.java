/*
 * Downloads one remote audio file from Firebase Storage into a public Music or Ringtones folder,
 * driven from a bottom sheet whose target address sits in the static selectedUri. onCreateView
 * inflates and checks the layout, creates the waiting dialog and gives up to four
 * ActionClickListener instances this sheet and an index from 0 to 3. Each download method shows
 * the non-cancelable waiting dialog, starts the transfer to a fresh UUID-named .mp3 file and hands
 * success and failure to callback objects. When a runtime permission is missing, setRingtone and
 * setNotificationTone request it with codes 1113 and 1112, and onRequestPermissionsResult reruns
 * the matching method with selectedUri once granted. The waiting dialog exists only after
 * onCreateView, so every download path needs the view created first.
 */
package app.media.ui;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.util.Objects;
import java.util.UUID;

import app.listeners.RingtoneResultHandler;
import app.listeners.SuccessCallback;
import databinding.FragmentBinding;

/**
 * The binding and dialog belong to each instance, while the target address is static and so shared
 * by every instance and by code outside the sheet.
 */
public final class SetRingtoneFragment extends BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView and null before that, which is why each listener step there checks
     * it.
     */
    public FragmentBinding binding;
    /**
     * Created in onCreateView and reused for every download; read through getWaitingDialog, which
     * throws while this is still null.
     */
    public Dialog waitingDialog;


    /**
     * Static address of the file to act on; the permission-result path does nothing while it is
     * null, and being static, the latest value outlives any one sheet.
     */
    public static Uri selectedUri;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public SetRingtoneFragment() {
    }

    /** Shows a new sheet for selectedUri. */
    public static void show(FragmentManager fragmentManager) {
        // No arguments bundle is set, so the new sheet learns its target only from the static
        // selectedUri.
        new SetRingtoneFragment().show(fragmentManager, "SetRingtoneFragment");
    }

    /**
     * Does no permission check of its own and shows the waiting dialog first. getReferenceFromUrl
     * throws on a malformed storage URL, in which case no listener is attached.
     */
    public final void downloadToMusic(final Context ctx, final String uri) {
        // Shown before the request so the non-cancelable dialog covers the whole transfer; it
        // throws if onCreateView has not run yet.
        showWaitingDialog();
        StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl(uri);
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // A random UUID (36 characters) plus .mp3 means repeated downloads of the same source
        // never overwrite each other; each one adds a new file.
        String fileName = UUID.randomUUID() + ".mp3";

        // getFile starts the transfer at once and returns the task; listeners added right after
        // still receive its outcome.
        FileDownloadTask storageTask = storageRef.getFile(new File(directory, fileName));

        // The result handler holds this sheet and index 1, and the SuccessCallback wrapping it
        // gets index 7; both numbers are passed through unchanged.
        RingtoneResultHandler resultHandler = new RingtoneResultHandler(this, 1);
        SuccessCallback successCallback = new SuccessCallback(7, resultHandler);
        Preconditions.checkNotNull(successCallback);
        storageTask.addOnSuccessListener(successCallback);

        // The failure listener receives the Context passed in, not the sheet.
        ImageDownloadFailListener failListener = new ImageDownloadFailListener(ctx, 0);
        Preconditions.checkNotNull(failListener);
        storageTask.addOnFailureListener(failListener);
        // A second failure listener closes the waiting dialog when the transfer fails.
        storageTask.addOnFailureListener(e -> getWaitingDialog().dismiss());
    }

    /**
     * Downloads the audio at uri into the public Ringtones folder and hands the saved File to
     * MediaScanCallback with index 0. When the permission is missing it only starts the request
     * with code 1113 and returns; the retry in onRequestPermissionsResult uses selectedUri, so a
     * uri that differs from it is not remembered across the request.
     */
    public final void setRingtone(final String uri) {
        // API 33 and up checks READ_MEDIA_AUDIO, and 23 to 32 check WRITE_EXTERNAL_STORAGE. Below
        // 23 no runtime check is made and the download starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Any result other than PERMISSION_GRANTED asks for the permission and stops.
            if (ContextCompat.checkSelfPermission(this.requireContext(), Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_AUDIO}, 1113);
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1113);
            return;
        }

        // Placed after the permission checks, so a pending request never leaves the dialog up.
        showWaitingDialog();

        // Firebase Storage se file ka reference lein
        StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl(uri);

        // Ringtone ka folder access karein
        File ringtonesFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        // mkdirs also creates missing parent folders; its boolean result is ignored.
        if (!ringtonesFolder.exists()) {
            ringtonesFolder.mkdirs();
        }

        // File ka naam generate karein
        String fileName = UUID.randomUUID() + ".mp3";

        // File ko Ringtones folder mein download karein
        File ringtoneFile = new File(ringtonesFolder, fileName);

        // Firebase Storage se file download karein
        FileDownloadTask storageTask = storageRef.getFile(ringtoneFile);

        // Success listener set karein
        MediaScanCallback resultHandler = new MediaScanCallback(this, ringtoneFile, 0);
        // Unlike downloadToMusic, the handler here is given the target File as well as the sheet;
        // SuccessCallback gets index 8.
        SuccessCallback successCallback = new SuccessCallback(8, resultHandler);
        Preconditions.checkNotNull(successCallback);
        storageTask.addOnSuccessListener(successCallback);

        // Failure listener set karein
        DownloadFailListener failListener = new DownloadFailListener(this, 0);
        Preconditions.checkNotNull(failListener);
        storageTask.addOnFailureListener(failListener);
    }

    /**
     * Same flow as setRingtone with request code 1112 and handler index 1. The file is also
     * written to the public Ringtones folder, so only the callbacks tell the two uses apart.
     */
    public final void setNotificationTone(final String uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this.requireContext(), Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_AUDIO}, 1112);
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1112);
            return;
        }

        showWaitingDialog();

        // Firebase Storage se file ka reference lein
        StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl(uri);

        // Ringtones folder ka reference lein
        File notificationFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        if (!notificationFolder.exists()) {
            notificationFolder.mkdirs();
        }

        // File ka naam generate karein
        String fileName = UUID.randomUUID() + ".mp3";

        // File ko local storage mein download karein
        File notificationFile = new File(notificationFolder, fileName);

        // Firebase Storage se file download karein
        FileDownloadTask storageTask = storageRef.getFile(notificationFile);

        // Success listener set karein
        MediaScanCallback resultHandler = new MediaScanCallback(this, notificationFile, 1);
        // Index 9 here, against 8 for ringtones and 7 for Music downloads.
        SuccessCallback successCallback = new SuccessCallback(9, resultHandler);
        Preconditions.checkNotNull(successCallback);
        storageTask.addOnSuccessListener(successCallback);

        // Failure listener set karein
        DownloadFailListener failListener = new DownloadFailListener(this, 1);
        Preconditions.checkNotNull(failListener);
        storageTask.addOnFailureListener(failListener);
    }





    /**
     * Returns the dialog built in onCreateView; before that it throws
     * UninitializedPropertyAccessException naming waiting_dialog, so no download method may run
     * before the view exists.
     */
    public final Dialog getWaitingDialog() {
        Dialog dialog = this.waitingDialog;
        if (dialog != null) {
            return dialog;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
            throw null;
        }
    }

    /**
     * Matches by hash and then by equals, so only the exact strings notificationringtone, ringtone
     * and download act and any other value is ignored; type must not be null because hashCode is
     * called on it. Each match closes the sheet first, then shows a long toast for the two set
     * cases or a short one for download.
     */
    public final void showResultToast(String type) {
        switch (type.hashCode()) {
            case 898607501:
                if (type.equals("notificationringtone")) {
                    this.dismiss();
                    // requireActivity throws if the sheet is no longer attached when this runs.
                    Toast.makeText(this.requireActivity(), "Notification tone set successfully", Toast.LENGTH_LONG).show();
                }
                break;
            case -1236583518:
                if (type.equals("ringtone")) {
                    this.dismiss();
                    Toast.makeText(this.requireActivity(), "Ringtone set successfully", Toast.LENGTH_LONG).show();
                }
                break;
            case 1427818632:
                if (type.equals("download")) {
                    this.dismiss();
                    Toast.makeText(this.getContext(), "Download Successfully", Toast.LENGTH_SHORT).show();
                }
        }

    }

    /**
     * Rebuilds the dialog content on each call: setContentView replaces the previous layout, so
     * repeated calls keep one dialog showing fresh text rather than stacking dialogs.
     */
    public final void showWaitingDialog() {
        Window window = this.getWaitingDialog().getWindow();
        // getWindow can be null for a dialog without a window; this fails fast with
        // NullPointerException instead of later.
        Objects.requireNonNull(window);
        // A transparent window background lets the waiting_dialog layout draw its own shape
        // instead of the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.getWaitingDialog().setContentView(R.layout.waiting_dialog);
        // Not cancelable, so neither back press nor outside touches close it; only an explicit
        // dismiss does.
        this.getWaitingDialog().setCancelable(false);
        // textView5 must exist in waiting_dialog or setText throws NullPointerException.
        TextView messageText = this.getWaitingDialog().findViewById(R.id.textView5);
        messageText.setText("Downloading..");
        this.getWaitingDialog().show();
    }

    @Override
    public final View onCreateView( final LayoutInflater inflater,  final ViewGroup container,  final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_set_ringtone, container, false);
        // missingId always holds the id checked last, so when a lookup fails the exception below
        // names that exact view; for example, a missing imageView13 leaves missingId at
        // R.id.imageView13.
        int missingId = R.id.constraintLayout16;
        ConstraintLayout constraintLayout16 = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.constraintLayout16);
        if (constraintLayout16 != null) {
            missingId = R.id.downloadRingtoneBtn;
            MaterialCardView downloadRingtoneBtn = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.downloadRingtoneBtn);
            if (downloadRingtoneBtn != null) {
                missingId = R.id.imageView11;
                ImageView imageView11 = (ImageView)ViewBindings.findChildViewById(view, R.id.imageView11);
                if (imageView11 != null) {
                    missingId = R.id.imageView13;
                    ImageView imageView13 = (ImageView)ViewBindings.findChildViewById(view, R.id.imageView13);
                    if (imageView13 != null) {
                        missingId = R.id.imageView19;
                        ImageView imageView19 = (ImageView)ViewBindings.findChildViewById(view, R.id.imageView19);
                        if (imageView19 != null) {
                            missingId = R.id.imageView9;
                            ImageView imageView9 = (ImageView)ViewBindings.findChildViewById(view, R.id.imageView9);
                            if (imageView9 != null) {
                                missingId = R.id.setNotificationBtn;
                                MaterialCardView setNotificationBtn = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.setNotificationBtn);
                                if (setNotificationBtn != null) {
                                    missingId = R.id.setRingtoneBtn;
                                    MaterialCardView setRingtoneBtn = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.setRingtoneBtn);
                                    if (setRingtoneBtn != null) {
                                        missingId = R.id.shareBtn;
                                        MaterialCardView shareBtn = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.shareBtn);
                                        if (shareBtn != null) {
                                            missingId = R.id.textView23;
                                            TextView textView23 = (TextView)ViewBindings.findChildViewById(view, R.id.textView23);
                                            if (textView23 != null) {
                                                missingId = R.id.view2;
                                                View view2 = ViewBindings.findChildViewById(view, R.id.view2);
                                                if (view2 != null) {
                                                    // Only the root, four cards and view2 go into the
                                                    // binding; the image and text views are checked for
                                                    // presence only.
                                                    this.binding = new FragmentBinding((ConstraintLayout)view, downloadRingtoneBtn, setNotificationBtn, setRingtoneBtn, shareBtn, view2, 0);
                                                    // Created after the binding and before any click
                                                    // listener is set, so no click can reach
                                                    // getWaitingDialog while it is null.
                                                    this.waitingDialog = new Dialog(this.requireContext());
                                                    FragmentBinding binding = this.binding;
                                                    if (binding != null) {
                                                        View primaryButton = binding.primaryActionBtn;
                                                        if (primaryButton != null) {
                                                            // Each listener gets this sheet and a distinct
                                                            // index: 0 for primaryActionBtn, 1 secondary, 2
                                                            // share, 3 download.
                                                            primaryButton.setOnClickListener(new ActionClickListener(this, 0));
                                                        }
                                                    }

                                                    binding = this.binding;
                                                    if (binding != null) {
                                                        View secondaryButton = binding.secondaryActionBtn;
                                                        if (secondaryButton != null) {
                                                            secondaryButton.setOnClickListener(new ActionClickListener(this, 1));
                                                        }
                                                    }

                                                    binding = this.binding;
                                                    if (binding != null) {
                                                        View shareButton = binding.shareBtn;
                                                        if (shareButton != null) {
                                                            shareButton.setOnClickListener(new ActionClickListener(this, 2));
                                                        }
                                                    }

                                                    binding = this.binding;
                                                    if (binding != null) {
                                                        View downloadButton = binding.downloadBtn;
                                                        if (downloadButton != null) {
                                                            downloadButton.setOnClickListener(new ActionClickListener(this, 3));
                                                        }
                                                    }

                                                    binding = this.binding;
                                                    // binding was assigned above and never cleared here,
                                                    // so the root is what returns.
                                                    return binding != null ? binding.root : null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Dispatches on the request code: 1113 reruns setRingtone, 1112 reruns setNotificationTone and
     * 111 runs downloadToMusic, each with the current selectedUri. A grant means the first result
     * is PERMISSION_GRANTED; an empty result array counts as a denial and shows the same short
     * toast, and other codes are ignored.
     */
    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111) {
            if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A grant while selectedUri is null does nothing and shows no message.
                if (SetRingtoneFragment.selectedUri != null) {
                    Context ctx = this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
                    this.downloadToMusic(ctx, String.valueOf(SetRingtoneFragment.selectedUri));
                }
            } else {
                Toast.makeText(this.requireActivity(), "Permission is required", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1112) {
            if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (SetRingtoneFragment.selectedUri != null) {
                    this.setNotificationTone(String.valueOf(SetRingtoneFragment.selectedUri));
                }
            } else {
                Toast.makeText(this.requireActivity(), "Permission is required", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1113) {
            if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (SetRingtoneFragment.selectedUri != null) {
                    // Calling setRingtone again repeats its permission check, which now passes,
                    // and then starts the download.
                    this.setRingtone(String.valueOf(SetRingtoneFragment.selectedUri));
                }
            } else {
                Toast.makeText(this.requireActivity(), "Permission is required", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
