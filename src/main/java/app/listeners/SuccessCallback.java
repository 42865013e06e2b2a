package app.listeners;

import android.net.Uri;

import app.media.ui.SetWallpaperFragment;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.HalloweenSpecialActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WallpapersActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Every type only forwards the result to callback unchanged. The static value read in each branch
 * is never used, so the type does not change behaviour.
 */
public final class SuccessCallback implements OnSuccessListener {
    public final int type;
    public final Function1 callback;

    public SuccessCallback(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (type) {
            case 0: {
                int i = HalloweenSpecialActivity.REQUEST_CODE;
                // The callback's own cast decides which result type is accepted. For example, type
                // 1 from HalloweenWallpaperHandler expects a Uri, and anything else throws
                // ClassCastException there.
                callback.invoke(obj);
                return;
            }
            case 1: {
                int i = HalloweenSpecialActivity.REQUEST_CODE;
                callback.invoke(obj);
                return;
            }
            case 2: {
                NativeAd ad = MainActivity.nativeAd;
                callback.invoke(obj);
                return;
            }
            case 3: {
                NativeAd ad = MainActivity.nativeAd;
                callback.invoke(obj);
                return;
            }
            case 4: {
                callback.invoke(obj);
                return;
            }
            case 5: {
                int i = WallpapersActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 6: {
                int i = WallpapersActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 7: {
                callback.invoke(obj);
                return;
            }
            case 8: {
                callback.invoke(obj);
                return;
            }
            case 9: {
                callback.invoke(obj);
                return;
            }
            default: {
                Uri selectedUri = SetWallpaperFragment.selectedUri;
                callback.invoke(obj);
                return;
            }
        }
    }
}
