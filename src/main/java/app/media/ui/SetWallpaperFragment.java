/*
 * Downloads a remote image from Firebase Storage into the public Pictures folder and reports
 * wallpaper and download outcomes, from a bottom sheet whose target address sits in the static
 * selectedUri. onCreateView checks the layout, creates the waiting dialog and gives up to four
 * WallpaperClickListener instances this sheet and an index from 0 to 3. Those listeners call back
 * into showWaitingDialog and downloadImage, and WallpaperResultRunnable later closes the dialog
 * and calls showResultToast. The waiting dialog exists only after onCreateView, so any path that
 * shows it needs the view first.
 */
package app.media.ui;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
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

public final class SetWallpaperFragment extends BottomSheetDialogFragment {

    /**
     * Read by WallpaperClickListener on every click; while it is null those clicks do nothing.
     */
    public static Uri selectedUri;
    public FragmentBinding binding;
    /**
     * Built in onCreateView and reused by every action; read only through getWaitingDialog.
     */
    public Dialog waitingDialog;

    public SetWallpaperFragment() {
    }

    /**
     * Shows the waiting dialog, then downloads uri into the public Pictures folder with no
     * permission check of its own; WallpaperClickListener checks before calling. ctx goes only to
     * the failure listener.
     */
    public final void downloadImage(Context ctx, final String uri) {
        this.showWaitingDialog("Downloading..");
        StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl(uri);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs also creates missing parent folders; its boolean result is ignored.
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // Each download gets a new UUID name ending in .jpg whatever the source format, so repeats
        // never overwrite each other.
        File file = new File(folder, UUID.randomUUID() + ".jpg");
        FileDownloadTask storageTask = storageRef.getFile(file);
        // The handler holds this sheet and index 2; the SuccessCallback wrapping it gets index 10.
        RingtoneResultHandler resultHandler = new RingtoneResultHandler(this, 2);
        SuccessCallback successListener = new SuccessCallback(10, resultHandler);
        Preconditions.checkNotNull(successListener);
        storageTask.addOnSuccessListener(successListener);

        // Index 1 here; the Music download in the ringtone sheet passes 0.
        ImageDownloadFailListener failListener = new ImageDownloadFailListener(ctx, 1);
        Preconditions.checkNotNull(failListener);
        storageTask.addOnFailureListener(failListener);
        // A separate failure listener closes the waiting dialog.
        storageTask.addOnFailureListener(e -> getWaitingDialog().dismiss());

    }

    /**
     * Throws UninitializedPropertyAccessException naming waiting_dialog until onCreateView has
     * assigned the dialog.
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
     * Matches by hash and then by equals, so only bothwallpaper, download and wallpaper show a
     * toast; any other string does nothing and a null type throws. Nothing here closes the sheet;
     * WallpaperResultRunnable does that itself in its single-wallpaper case.
     */
    public final void showResultToast(String type) {
        switch (type.hashCode()) {
            case -1316211807:
                if (type.equals("bothwallpaper")) {
                    Toast.makeText(this.requireActivity(), "Wallpaper set successfully", Toast.LENGTH_LONG).show();
                }
                break;
            case 1427818632:
                if (type.equals("download")) {
                    Toast.makeText(this.requireActivity(), "Image downloaded and saved to Pictures folder", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1474694658:
                if (type.equals("wallpaper")) {
                    Toast.makeText(this.requireActivity(), "Wallpaper set successfully", Toast.LENGTH_LONG).show();
                }
        }

    }

    /**
     * Same set-up as the ringtone sheet's version but with caller-given text, such as
     * Downloading.. from downloadImage or Setting Wallpaper... from the click listener; a call
     * while shown just swaps the content and text.
     */
    public final void showWaitingDialog(String message) {
        Window window = this.getWaitingDialog().getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.getWaitingDialog().setContentView(R.layout.waiting_dialog);
        // Not cancelable, so only an explicit dismiss closes it.
        this.getWaitingDialog().setCancelable(false);
        TextView messageText = this.getWaitingDialog().findViewById(R.id.textView5);
        messageText.setText(message);
        this.getWaitingDialog().show();
    }

    @Override
    public final View onCreateView( final LayoutInflater inflater,  final ViewGroup container,  final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to container, because the dialog fragment adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_set_wallpaper_bottom, container, false);
        // missingId tracks the id checked last, so the exception at the end names the first view
        // the layout lacks.
        int missingId = R.id.constraintLayout16;
        ConstraintLayout constraintLayout16 = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.constraintLayout16);
        if (constraintLayout16 != null) {
            missingId = R.id.downloadImageBtn;
            MaterialCardView downloadImageBtn = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.downloadImageBtn);
            if (downloadImageBtn != null) {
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
                                missingId = R.id.setBothWallpaperBtn;
                                MaterialCardView setBothWallpaperBtn = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.setBothWallpaperBtn);
                                if (setBothWallpaperBtn != null) {
                                    missingId = R.id.setwallpaperBtn;
                                    MaterialCardView setwallpaperBtn = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.setwallpaperBtn);
                                    if (setwallpaperBtn != null) {
                                        missingId = R.id.shareBtn;
                                        MaterialCardView shareBtn = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.shareBtn);
                                        if (shareBtn != null) {
                                            missingId = R.id.textView23;
                                            TextView textView23 = (TextView)ViewBindings.findChildViewById(view, R.id.textView23);
                                            if (textView23 != null) {
                                                missingId = R.id.view2;
                                                View view2 = ViewBindings.findChildViewById(view, R.id.view2);
                                                if (view2 != null) {
                                                    // The root, four cards and view2 go into the
                                                    // binding; the image and text views are only checked
                                                    // for presence.
                                                    this.binding = new FragmentBinding((ConstraintLayout)view, downloadImageBtn, setBothWallpaperBtn, setwallpaperBtn, shareBtn, view2, 1);
                                                    // Created before the listeners are set, so no click
                                                    // can reach getWaitingDialog while it is null.
                                                    this.waitingDialog = new Dialog(this.requireContext());
                                                    FragmentBinding binding = this.binding;
                                                    if (binding != null) {
                                                        View primaryButton = binding.primaryActionBtn;
                                                        if (primaryButton != null) {
                                                            // Indices here are 0 primary, 1 secondary, 2
                                                            // download, 3 share; WallpaperClickListener
                                                            // downloads for 2 and shares for anything above, so
                                                            // each number must stay with its button.
                                                            primaryButton.setOnClickListener(new WallpaperClickListener(this, 0));
                                                        }
                                                    }

                                                    binding = this.binding;
                                                    if (binding != null) {
                                                        View secondaryButton = binding.secondaryActionBtn;
                                                        if (secondaryButton != null) {
                                                            secondaryButton.setOnClickListener(new WallpaperClickListener(this, 1));
                                                        }
                                                    }

                                                    binding = this.binding;
                                                    if (binding != null) {
                                                        View downloadButton = binding.downloadBtn;
                                                        if (downloadButton != null) {
                                                            downloadButton.setOnClickListener(new WallpaperClickListener(this, 2));
                                                        }
                                                    }

                                                    binding = this.binding;
                                                    if (binding != null) {
                                                        View shareButton = binding.shareBtn;
                                                        if (shareButton != null) {
                                                            shareButton.setOnClickListener(new WallpaperClickListener(this, 3));
                                                        }
                                                    }

                                                    binding = this.binding;
                                                    // binding was just assigned, so the inflated root is
                                                    // what returns.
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

        // Reached only when a lookup returned null; the message carries the full resource name of
        // that id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
