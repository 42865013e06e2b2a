package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.LanguageActivity;

import databinding.LanguageAdBinding;

/**
 * Click handler shared by the language screen's rows and buttons. The index chosen at construction
 * decides which one this instance handles.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    public final int index;

    public LanguageClickListener(LanguageActivity languageActivity, int index) {
        this.index = index;
        this.activity = languageActivity;
    }

    @Override
    public void onClick(View view) {
        ImageView imageView;
        ImageView imageView2;
        ImageView imageView3;
        ImageView imageView4;
        ImageView imageView5;
        ImageView imageView6;
        ImageView imageView7;
        ImageView imageView8;
        ImageView imageView9;
        ImageView imageView10;
        ImageView imageView11;
        ImageView imageView12;
        ImageView imageView13;
        ImageView imageView14;
        // Indices do not follow language order: 0 pt, 1 zh, 2 it, 3 hi, 4 phi, 8 en, 9 es, 10 de,
        // 11 nl, 12 ko, 13 ar, 14 af, 15 fr, any other ja. Indices 5 to 7 are buttons, not
        // languages.
        switch (this.index) {
            case 0: {
                LanguageActivity languageActivity = this.activity;
                // The old selection is cleared first and the new check mark shown after. That way,
                // whatever clearSelection resets cannot undo the mark just set.
                languageActivity.clearSelection();
                LanguageAdBinding languageAdBinding17 = languageActivity.binding;
                if (languageAdBinding17 != null && (imageView = languageAdBinding17.portugueseCheck) != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                // selectedLanguage is set even when binding or the check view is null, so the
                // choice is kept without a visible mark.
                languageActivity.selectedLanguage = "pt";
                return;
            }
            case 1: {
                LanguageActivity languageActivity2 = this.activity;
                languageActivity2.clearSelection();
                LanguageAdBinding languageAdBinding18 = languageActivity2.binding;
                if (languageAdBinding18 != null && (imageView2 = languageAdBinding18.chineseCheck) != null) {
                    imageView2.setVisibility(View.VISIBLE);
                }
                languageActivity2.selectedLanguage = "zh";
                return;
            }
            case 2: {
                LanguageActivity languageActivity3 = this.activity;
                languageActivity3.clearSelection();
                LanguageAdBinding languageAdBinding19 = languageActivity3.binding;
                if (languageAdBinding19 != null && (imageView3 = languageAdBinding19.italianCheck) != null) {
                    imageView3.setVisibility(View.VISIBLE);
                }
                languageActivity3.selectedLanguage = "it";
                return;
            }
            case 3: {
                LanguageActivity languageActivity4 = this.activity;
                languageActivity4.clearSelection();
                LanguageAdBinding languageAdBinding20 = languageActivity4.binding;
                if (languageAdBinding20 != null && (imageView4 = languageAdBinding20.hindiCheck) != null) {
                    imageView4.setVisibility(View.VISIBLE);
                }
                languageActivity4.selectedLanguage = "hi";
                return;
            }
            case 4: {
                LanguageActivity languageActivity5 = this.activity;
                languageActivity5.clearSelection();
                LanguageAdBinding languageAdBinding21 = languageActivity5.binding;
                if (languageAdBinding21 != null && (imageView5 = languageAdBinding21.filipinoCheck) != null) {
                    imageView5.setVisibility(View.VISIBLE);
                }
                // This row stores "phi", three letters, unlike the two-letter codes of the other
                // rows. Whatever reads selectedLanguage must match this exact string.
                languageActivity5.selectedLanguage = "phi";
                return;
            }
            case 5: {
                LanguageActivity languageActivity6 = this.activity;
                // Indices 5 and 6 both apply the current selection without changing it.
                // selectedLanguage holds whatever the last row tap set.
                languageActivity6.applyLanguage();
                return;
            }
            case 6: {
                LanguageActivity languageActivity7 = this.activity;
                languageActivity7.applyLanguage();
                return;
            }
            case 7: {
                LanguageActivity languageActivity8 = this.activity;
                // Index 7 only navigates back; the pending selection is not applied.
                languageActivity8.onBackPressed();
                return;
            }
            case 8: {
                LanguageActivity languageActivity9 = this.activity;
                languageActivity9.clearSelection();
                LanguageAdBinding languageAdBinding22 = languageActivity9.binding;
                if (languageAdBinding22 != null && (imageView6 = languageAdBinding22.englishCheck) != null) {
                    imageView6.setVisibility(View.VISIBLE);
                }
                languageActivity9.selectedLanguage = "en";
                return;
            }
            case 9: {
                LanguageActivity languageActivity10 = this.activity;
                languageActivity10.clearSelection();
                LanguageAdBinding languageAdBinding23 = languageActivity10.binding;
                if (languageAdBinding23 != null && (imageView7 = languageAdBinding23.spainishCheck) != null) {
                    imageView7.setVisibility(View.VISIBLE);
                }
                languageActivity10.selectedLanguage = "es";
                return;
            }
            case 10: {
                LanguageActivity languageActivity11 = this.activity;
                languageActivity11.clearSelection();
                LanguageAdBinding languageAdBinding24 = languageActivity11.binding;
                if (languageAdBinding24 != null && (imageView8 = languageAdBinding24.germanCheck) != null) {
                    imageView8.setVisibility(View.VISIBLE);
                }
                languageActivity11.selectedLanguage = "de";
                return;
            }
            case 11: {
                LanguageActivity languageActivity12 = this.activity;
                languageActivity12.clearSelection();
                LanguageAdBinding languageAdBinding25 = languageActivity12.binding;
                if (languageAdBinding25 != null && (imageView9 = languageAdBinding25.dutchCheck) != null) {
                    imageView9.setVisibility(View.VISIBLE);
                }
                languageActivity12.selectedLanguage = "nl";
                return;
            }
            case 12: {
                LanguageActivity languageActivity13 = this.activity;
                languageActivity13.clearSelection();
                LanguageAdBinding languageAdBinding26 = languageActivity13.binding;
                if (languageAdBinding26 != null && (imageView10 = languageAdBinding26.koreanCheck) != null) {
                    imageView10.setVisibility(View.VISIBLE);
                }
                languageActivity13.selectedLanguage = "ko";
                return;
            }
            case 13: {
                LanguageActivity languageActivity14 = this.activity;
                languageActivity14.clearSelection();
                LanguageAdBinding languageAdBinding27 = languageActivity14.binding;
                if (languageAdBinding27 != null && (imageView11 = languageAdBinding27.arabicCheck) != null) {
                    imageView11.setVisibility(View.VISIBLE);
                }
                languageActivity14.selectedLanguage = "ar";
                return;
            }
            case 14: {
                LanguageActivity languageActivity15 = this.activity;
                languageActivity15.clearSelection();
                LanguageAdBinding languageAdBinding28 = languageActivity15.binding;
                if (languageAdBinding28 != null && (imageView12 = languageAdBinding28.afrikansCheck) != null) {
                    imageView12.setVisibility(View.VISIBLE);
                }
                languageActivity15.selectedLanguage = "af";
                return;
            }
            case 15: {
                LanguageActivity languageActivity16 = this.activity;
                languageActivity16.clearSelection();
                LanguageAdBinding languageAdBinding29 = languageActivity16.binding;
                if (languageAdBinding29 != null && (imageView13 = languageAdBinding29.frenchCheck) != null) {
                    imageView13.setVisibility(View.VISIBLE);
                }
                languageActivity16.selectedLanguage = "fr";
                return;
            }
            // Default covers every index above 15 and any negative index, selecting "ja".
            default: {
                LanguageActivity languageActivity17 = this.activity;
                languageActivity17.clearSelection();
                LanguageAdBinding languageAdBinding30 = languageActivity17.binding;
                if (languageAdBinding30 != null && (imageView14 = languageAdBinding30.japaneseCheck) != null) {
                    imageView14.setVisibility(View.VISIBLE);
                }
                languageActivity17.selectedLanguage = "ja";
                return;
            }
        }
    }
}
