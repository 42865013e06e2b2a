/*
 * Casts the held target and the incoming value according to the index, so the target must be the
 * type that index expects or the cast throws. For index 0, each loaded URI grows the three
 * parallel lists of RingtonesActivity, points the adapter at them, dismisses the waiting dialog
 * and redraws the list. Indexes 1 and 2 end the waiting state of a download fragment: 1 posts a
 * dismissal to the UI thread, and 2 dismisses directly and shows a toast.
 */
package app.listeners;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.RingtonesActivity;
import com.google.firebase.storage.FileDownloadTask;
import app.media.ui.DismissRunnable;
import app.media.ui.SetRingtoneFragment;
import app.media.ui.SetWallpaperFragment;
import app.sounds.RingtoneAdapter;
import app.sounds.SoundItem;
import random.RandomProvider;
import random.RandomSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * One-argument callback whose meaning depends on index. 0 adds a loaded ringtone URI to
 * RingtonesActivity. 1 and 2 handle a storage result for the ringtone and wallpaper fragments. Any
 * other index forwards a price string to another Function1.
 */
public final class RingtoneResultHandler implements Function1 {
    public final int index;
    public final Object target;

    public RingtoneResultHandler(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.index) {
            case 0:
                RingtonesActivity activity = (RingtonesActivity) this.target;
                Uri uri = (Uri) result;
                RandomSource random = RandomProvider.random;

                // ringtoneDurations, ringtoneCategories and ringtoneFiles each gain exactly one
                // entry per call. That keeps them the same length, so position i in each refers to
                // the same sound.
                activity.ringtoneDurations.add(String.valueOf(random.nextDuration()));

                // A category name is picked at random from ringtoneNames; with an empty list it
                // stays the empty string, avoiding nextInt(0), which throws.
                List sampleRingtoneNames = activity.ringtoneNames;
                String randomRingtoneName = "";

                Intrinsics.checkNotNullParameter(sampleRingtoneNames, "strings");
                if (!sampleRingtoneNames.isEmpty()) {
                    // nextInt(size) returns 0 to size-1, for example 0 to 4 for five names, so the
                    // index is always in range.
                    randomRingtoneName = (String) sampleRingtoneNames.get(random.getRandom().nextInt(sampleRingtoneNames.size()));
                }

                activity.ringtoneCategories.add(randomRingtoneName);

                // A null URI throws NullPointerException here, after the duration and category
                // lists have already grown.
                Intrinsics.checkNotNull(uri);

                activity.ringtoneFiles.add(new SoundItem(uri));

                RingtoneAdapter adapterComponent = activity.adapter;
                // adapter is a late-initialized property; reading it before assignment throws
                // UninitializedPropertyAccessException, so the following throw null is never
                // reached.
                if (adapterComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ArrayList durations = activity.ringtoneDurations;
                Intrinsics.checkNotNullParameter(durations, "listofringtonesDuration");
                // The adapter holds the same list instances as the activity, so it sees every
                // entry added by earlier calls.
                adapterComponent.items = activity.ringtoneFiles;
                adapterComponent.durations = durations;
                adapterComponent.categories = activity.ringtoneCategories;
                adapterComponent.playListener = activity;
                activity.getWaitingDialog().dismiss();
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Redraws every row, because all of the adapter's lists were reassigned.
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            case 1:
                FileDownloadTask.TaskSnapshot it = (FileDownloadTask.TaskSnapshot) result;
                SetRingtoneFragment setRingtoneFragment = (SetRingtoneFragment) this.target;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                setRingtoneFragment.requireActivity().runOnUiThread(new DismissRunnable(setRingtoneFragment, 0));
                return Unit.INSTANCE;
            case 2:
                FileDownloadTask.TaskSnapshot it2 = (FileDownloadTask.TaskSnapshot) result;
                SetWallpaperFragment setWallpaperFragment = (SetWallpaperFragment) this.target;
                // Unlike index 1, this dismisses on the calling thread and then shows a toast for
                // the "download" result.
                setWallpaperFragment.getWaitingDialog().dismiss();
                setWallpaperFragment.showResultToast("download");
                return Unit.INSTANCE;
            default:
                // The price string is checked for null and passed unchanged to the wrapped
                // callback; that callback's return value is dropped and Unit is returned.
                String weeklyPrice = (String) result;
                Intrinsics.checkNotNullParameter(weeklyPrice, "weeklyPrice");
                Function1 callback = (Function1) this.target;
                callback.invoke(weeklyPrice);
                return Unit.INSTANCE;
        }
    }
}
