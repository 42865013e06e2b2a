/*
 * Handles clicks on the language screen, with one listener instance per control told apart by the
 * index given at construction. Indices that pick a language call the activity's clearSelection,
 * show that language's check mark through the binding, and store a short code in selectedLanguage.
 * Indices 5 and 6 call applyLanguage and index 7 calls onBackPressed, so a pick takes effect only
 * once one of the apply controls is pressed. Every call goes straight to the LanguageActivity
 * passed in, which owns the binding and the selectedLanguage field.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.LanguageActivity;

import databinding.ActivityLanguageBinding;

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * Activity that owns the binding, the selection state, and the apply and back behaviour this
     * listener triggers.
     */
    public final LanguageActivity activity;
    /**
     * Chooses which branch onClick runs. It is fixed per instance, so each view needs its own
     * listener built with the right index.
     */
    public final int index;

    public LanguageClickListener(LanguageActivity languageActivity, int index) {
        this.index = index;
        this.activity = languageActivity;
    }

    @Override
    public void onClick(View view) {
        // Shared by the language branches. It is assigned inside each null check, so a check view
        // is looked up only when the binding exists.
        ImageView check;
        // Index to action: 0 pt, 1 zh, 2 it, 3 hi, 4 phi, 8 en, 9 es, 10 de, 11 nl, 12 ko, 13 ar,
        // 14 af and 15 fr, while 5 and 6 apply and 7 goes back. Any other value, including 16 or a
        // negative number, falls to default and selects ja, so an unexpected index picks Japanese
        // instead of doing nothing.
        switch (this.index) {
            case 0: {
                LanguageActivity languageActivity = this.activity;
                // clearSelection runs before the new check is shown, so any reset it performs
                // cannot undo the mark set on the next lines.
                languageActivity.clearSelection();
                ActivityLanguageBinding binding = languageActivity.binding;
                // If the binding or the check view is null the mark is skipped, but
                // selectedLanguage is still set, so the choice is recorded even when nothing is
                // shown.
                if (binding != null && (check = binding.portugueseCheck) != null) {
                    check.setVisibility(View.VISIBLE);
                }
                // Only the code is stored here, and nothing is applied until applyLanguage runs
                // from index 5 or 6. Picking two languages in a row keeps just the last code: for
                // example, pt then zh leaves zh.
                languageActivity.selectedLanguage = "pt";
                return;
            }
            case 1: {
                LanguageActivity languageActivity = this.activity;
                languageActivity.clearSelection();
                ActivityLanguageBinding binding = languageActivity.binding;
                if (binding != null && (check = binding.chineseCheck) != null) {
                    check.setVisibility(View.VISIBLE);
                }
                languageActivity.selectedLanguage = "zh";
                return;
            }
            case 2: {
                LanguageActivity languageActivity = this.activity;
                languageActivity.clearSelection();
                ActivityLanguageBinding binding = languageActivity.binding;
                if (binding != null && (check = binding.italianCheck) != null) {
                    check.setVisibility(View.VISIBLE);
                }
                languageActivity.selectedLanguage = "it";
                return;
            }
            case 3: {
                LanguageActivity languageActivity = this.activity;
                languageActivity.clearSelection();
                ActivityLanguageBinding binding = languageActivity.binding;
                if (binding != null && (check = binding.hindiCheck) != null) {
                    check.setVisibility(View.VISIBLE);
                }
                languageActivity.selectedLanguage = "hi";
                return;
            }
            case 4: {
                LanguageActivity languageActivity = this.activity;
                languageActivity.clearSelection();
                ActivityLanguageBinding binding = languageActivity.binding;
                if (binding != null && (check = binding.filipinoCheck) != null) {
                    check.setVisibility(View.VISIBLE);
                }
                languageActivity.selectedLanguage = "phi";
                return;
            }
            case 5: {
                LanguageActivity languageActivity = this.activity;
                // Indices 5 and 6 run the same call, so either control can be wired to
                // applyLanguage with the same result.
                languageActivity.applyLanguage();
                return;
            }
            case 6: {
                LanguageActivity languageActivity = this.activity;
                languageActivity.applyLanguage();
                return;
            }
            case 7: {
                LanguageActivity languageActivity = this.activity;
                // Index 7 hands off to the activity's back handling without touching the
                // selection, so an unapplied pick stays in selectedLanguage.
                languageActivity.onBackPressed();
                return;
            }
            case 8: {
                LanguageActivity languageActivity = this.activity;
                languageActivity.clearSelection();
                ActivityLanguageBinding binding = languageActivity.binding;
                if (binding != null && (check = binding.englishCheck) != null) {
                    check.setVisibility(View.VISIBLE);
                }
                languageActivity.selectedLanguage = "en";
                return;
            }
            case 9: {
                LanguageActivity languageActivity = this.activity;
                languageActivity.clearSelection();
                ActivityLanguageBinding binding = languageActivity.binding;
                if (binding != null && (check = binding.spainishCheck) != null) {
                    check.setVisibility(View.VISIBLE);
                }
                languageActivity.selectedLanguage = "es";
                return;
            }
            case 10: {
                LanguageActivity languageActivity = this.activity;
                languageActivity.clearSelection();
                ActivityLanguageBinding binding = languageActivity.binding;
                if (binding != null && (check = binding.germanCheck) != null) {
                    check.setVisibility(View.VISIBLE);
                }
                languageActivity.selectedLanguage = "de";
                return;
            }
            case 11: {
                LanguageActivity languageActivity = this.activity;
                languageActivity.clearSelection();
                ActivityLanguageBinding binding = languageActivity.binding;
                if (binding != null && (check = binding.dutchCheck) != null) {
                    check.setVisibility(View.VISIBLE);
                }
                languageActivity.selectedLanguage = "nl";
                return;
            }
            case 12: {
                LanguageActivity languageActivity = this.activity;
                languageActivity.clearSelection();
                ActivityLanguageBinding binding = languageActivity.binding;
                if (binding != null && (check = binding.koreanCheck) != null) {
                    check.setVisibility(View.VISIBLE);
                }
                languageActivity.selectedLanguage = "ko";
                return;
            }
            case 13: {
                LanguageActivity languageActivity = this.activity;
                languageActivity.clearSelection();
                ActivityLanguageBinding binding = languageActivity.binding;
                if (binding != null && (check = binding.arabicCheck) != null) {
                    check.setVisibility(View.VISIBLE);
                }
                languageActivity.selectedLanguage = "ar";
                return;
            }
            case 14: {
                LanguageActivity languageActivity = this.activity;
                languageActivity.clearSelection();
                ActivityLanguageBinding binding = languageActivity.binding;
                if (binding != null && (check = binding.afrikansCheck) != null) {
                    check.setVisibility(View.VISIBLE);
                }
                languageActivity.selectedLanguage = "af";
                return;
            }
            case 15: {
                LanguageActivity languageActivity = this.activity;
                languageActivity.clearSelection();
                ActivityLanguageBinding binding = languageActivity.binding;
                if (binding != null && (check = binding.frenchCheck) != null) {
                    check.setVisibility(View.VISIBLE);
                }
                languageActivity.selectedLanguage = "fr";
                return;
            }
            // Besides any index not listed above, this branch is the only way to select ja.
            default: {
                LanguageActivity languageActivity = this.activity;
                languageActivity.clearSelection();
                ActivityLanguageBinding binding = languageActivity.binding;
                if (binding != null && (check = binding.japaneseCheck) != null) {
                    check.setVisibility(View.VISIBLE);
                }
                languageActivity.selectedLanguage = "ja";
                return;
            }
        }
    }
}
