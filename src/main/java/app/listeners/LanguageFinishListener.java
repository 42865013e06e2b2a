/*
 * Callable action that leaves the language screen for MainActivity. Both index branches start
 * MainActivity and then finish LanguageActivity, so the back button does not return to the
 * language screen.
 */
package app.listeners;

import android.content.Intent;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.LanguageActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageFinishListener implements Function0<Object> {
    public final LanguageActivity activity;
    public final int index;

    public LanguageFinishListener(LanguageActivity languageActivity, int index) {
        this.index = index;
        this.activity = languageActivity;
    }

    @Override
    public Object invoke() {
        // The index is stored, but every value, 0 or otherwise, takes the same path. Unit.INSTANCE
        // is returned because Function0 requires invoke to return a value.
        switch (this.index) {
            case 0: {
                LanguageActivity languageActivity = this.activity;
                languageActivity.startActivity(new Intent(languageActivity, MainActivity.class));
                languageActivity.finish();
                return Unit.INSTANCE;
            }

            default: {
                LanguageActivity languageActivity = this.activity;
                languageActivity.startActivity(new Intent(languageActivity, MainActivity.class));
                languageActivity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
