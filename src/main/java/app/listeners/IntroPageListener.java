/*
 * Keeps the intro pager's footer in step with the page the user lands on. When the ViewPager
 * reports a selected page, the listener records it in the activity's currentPage and resets all
 * three indicator dots to the outline drawable. It then fills the dot for that page, sets the
 * next-button label, and shows or hides optionalView. All state lives on the IntroActivity passed
 * in: its binding, its currentPage and its showOptionalView flag, which should hold its final
 * value before pages change. The scroll callbacks are left empty.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.IntroActivity;

import databinding.IntroViews;
import androidx.viewpager.widget.ViewPager;

public final class IntroPageListener implements ViewPager.OnPageChangeListener {
    /**
     * Activity whose binding views and fields the page callback reads and writes.
     */
    public final IntroActivity activity;

    public IntroPageListener(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    // Highlights the indicator dot of the selected page and updates the button text
    @Override
    public final void onPageSelected(int position) {
        IntroActivity introActivity = this.activity;

        // The page is stored on the activity before anything else, and the branch below reads it
        // back from there rather than from the argument.
        introActivity.currentPage = position;
        IntroViews introViews = introActivity.binding;
        // Each view access is guarded, and a null binding or view skips that step. A callback that
        // arrives before the layout is bound therefore changes only currentPage.
        if (introViews != null) {
            // All three dots are reset to stroke_bg first, so only the dot filled in the chosen
            // branch ends up solid, whichever page was shown before.
            View dot = introViews.firstDot;
            if (dot != null) {
                dot.setBackgroundResource(com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R.drawable.stroke_bg);
            }
        }
        IntroViews introViews2 = introActivity.binding;
        if (introViews2 != null) {
            View dot = introViews2.secondDot;
            if (dot != null) {
                dot.setBackgroundResource(com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R.drawable.stroke_bg);
            }
        }
        IntroViews introViews3 = introActivity.binding;
        if (introViews3 != null) {
            View dot = introViews3.thirdDot;
            if (dot != null) {
                dot.setBackgroundResource(com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R.drawable.stroke_bg);
            }
        }
        int page = introActivity.currentPage;
        // Page 0 shows optionalView when showOptionalView is true. When the flag is false the view
        // is left untouched and keeps whatever visibility it already had.
        if (page == 0) {
            if (introActivity.showOptionalView) {
                IntroViews introViews4 = introActivity.binding;
                if (introViews4 != null) {
                    View optionalView = introViews4.optionalView;
                    if (optionalView != null) {
                        optionalView.setVisibility(View.VISIBLE);
                    }
                }
            }
            IntroViews introViews5 = introActivity.binding;
            if (introViews5 != null) {
                View dot = introViews5.firstDot;
                if (dot != null) {
                    dot.setBackgroundResource(com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R.drawable.solid_bg);
                }
            }
            IntroViews introViews6 = introActivity.binding;
            if (introViews6 != null) {
                TextView textView = introViews6.nextButton;
                if (textView != null) {
                    textView.setText(introActivity.getString(com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R.string.next));
                    return;
                }
                return;
            }
            return;
        } else if (page == 1) {
            IntroViews introViews7 = introActivity.binding;
            if (introViews7 != null) {
                View optionalView = introViews7.optionalView;
                if (optionalView != null) {
                    // GONE also removes the view from layout.
                    optionalView.setVisibility(View.GONE);
                }
            }
            IntroViews introViews8 = introActivity.binding;
            if (introViews8 != null) {
                View dot = introViews8.secondDot;
                if (dot != null) {
                    dot.setBackgroundResource(com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R.drawable.solid_bg);
                }
            }
            IntroViews introViews9 = introActivity.binding;
            if (introViews9 != null) {
                TextView textView2 = introViews9.nextButton;
                if (textView2 != null) {
                    textView2.setText(introActivity.getString(com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R.string.next));
                    return;
                }
                return;
            }
            return;
        } else {
            if (introActivity.showOptionalView) {
                IntroViews introViews10 = introActivity.binding;
                if (introViews10 != null) {
                    View optionalView = introViews10.optionalView;
                    if (optionalView != null) {
                        optionalView.setVisibility(View.VISIBLE);
                    }
                }
            }
            IntroViews introViews11 = introActivity.binding;
            if (introViews11 != null) {
                View dot = introViews11.thirdDot;
                if (dot != null) {
                    dot.setBackgroundResource(com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R.drawable.solid_bg);
                }
            }
            IntroViews introViews12 = introActivity.binding;
            if (introViews12 != null) {
                TextView textView3 = introViews12.nextButton;
                if (textView3 != null) {
                    textView3.setText(introActivity.getString(com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R.string.continues));
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Required by ViewPager.OnPageChangeListener. Scroll offsets and drag state are ignored, so
     * the footer changes only when a page is selected.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
