package app.media.ui;

import android.media.MediaScannerConnection;

import java.io.File;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Callback that passes the written file to the media scanner. When the scan completes, kind 0 sets
 * the file as the ringtone (setRingtone) and any other kind sets it as the notification sound.
 */
public final class MediaScanCallback implements Function1 {
    public final SetRingtoneFragment fragment;
    public final File file;
    public final int kind;

    public MediaScanCallback(SetRingtoneFragment fragment, File file, int kind) {
        this.fragment = fragment;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object snapshot) {
        // The same value is returned for every kind.
        switch (kind) {
            case 0: {
                MediaScannerConnection.scanFile(fragment.requireContext(),
                        new String[]{file.getAbsolutePath()},
                        null,
                        new RingtoneSetListener(fragment, 1));
                return Unit.INSTANCE;
            }
            default: {
                MediaScannerConnection.scanFile(fragment.requireContext(),
                        new String[]{file.getAbsolutePath()},
                        null,
                        new RingtoneSetListener(fragment, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
