/*
 * Lists the Halloween folder of Firebase Storage and shows its wallpapers in a three-column grid.
 * A non-cancelable waiting dialog covers the load; success goes to HalloweenWallpaperHandler
 * through SuccessCallback, and failure goes to ActivityFailureListener. With no network at start,
 * an error dialog opens whose only button leaves the screen. A picked wallpaper and the Back key
 * both pass through the interstitial manager before their action runs.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.storage.FirebaseStorage;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import java.util.ArrayList;

import ads.InterstitialManager;
import app.listeners.ActivityFailureListener;
import app.listeners.ActivityFinisher;
import app.listeners.HalloweenClickListener;
import app.listeners.HalloweenWallpaperHandler;
import app.listeners.OpenPreviewAction;
import app.listeners.SuccessCallback;
import app.sounds.UriSelectListener;
import app.sounds.WallpaperAdapter;
import utils.ConnectivityUtils;

/** The Halloween wallpapers, from their own Storage folder, in a grid; a pick opens the preview. */
public final class HalloweenSpecialActivity extends AppCompatActivity implements UriSelectListener {
    public final ArrayList wallpapers = new ArrayList<>();
    public WallpaperAdapter adapter;
    private Dialog loadingDialog;
    private Dialog exitDialog;

    public final Dialog getLoadingDialog() {
        return loadingDialog;
    }

    public final Dialog getExitDialog() {
        return exitDialog;
    }

    /** Says the wallpapers could not be loaded; its button leaves the screen. */
    public final void showErrorDialog() {
        // The loading dialog is dismissed first in case it is still on screen. On the offline path
        // it was never shown, and the call has no effect.
        loadingDialog.dismiss();
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        exitDialog.setContentView(R.layout.alert_dialog);
        // Not cancelable, so the button is the only way out of the dialog.
        exitDialog.setCancelable(false);
        exitDialog.findViewById(R.id.materialButton).setOnClickListener(new HalloweenClickListener(this, 1));
        exitDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_halloween_special);
        loadingDialog = new Dialog(this);
        exitDialog = new Dialog(this);
        findViewById(R.id.ivBack).setOnClickListener(new HalloweenClickListener(this, 0));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new WallpaperAdapter();
        recyclerView.setAdapter(adapter);
        // When offline, the listing is never requested and the error dialog opens at once.
        if (!ConnectivityUtils.isOnline(this)) {
            showErrorDialog();
            return;
        }
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setContentView(R.layout.waiting_dialog);
        // Non-cancelable, so the user cannot dismiss the wait before the listing answers.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        FirebaseStorage.getInstance().getReferenceFromUrl("gs://storage-bucket.example/Halloween").listAll()
                .addOnSuccessListener(new SuccessCallback(0, new HalloweenWallpaperHandler(this, 0)))
                .addOnFailureListener(new ActivityFailureListener(this, 0));
    }

    @Override
    public final void onUriSelected(Uri uri) {
        // The preview opens through OpenPreviewAction, which runs when the interstitial manager
        // releases it.
        InterstitialManager.getInstance().onAdTrigger(this, new OpenPreviewAction(uri, this, 0));
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        InterstitialManager.getInstance().onAdTrigger(this, new ActivityFinisher(this, 2));
    }

    @Override
    public void onDestroy() {
        // Both dialogs are dismissed before the activity goes, so neither window is leaked. Both
        // are created in onCreate before the offline return, so neither is null here.
        loadingDialog.dismiss();
        exitDialog.dismiss();
        super.onDestroy();
    }
}
