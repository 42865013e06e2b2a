/*
 * Static second intro page that inflates one fixed layout and keeps no fields, state or listeners.
 */
package app.media.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import kotlin.jvm.internal.Intrinsics;

public final class IntroTwoFragment extends Fragment{

    @Override
    public final void onCreate(Bundle bundle) {
        // Fragment requires this super call and throws if an override omits it.
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false so the fragment manager can attach the returned view itself; the
        // null check on the inflater runs first and throws on null.
        return layoutInflater.inflate(R.layout.fragment_intro_two, viewGroup, false);
    }
}
