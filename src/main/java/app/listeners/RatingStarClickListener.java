/*
 * Shows a star rating of 1 to 5 on five ImageViews when clicked and stores it in
 * activity.rateRequestCount. The mode fixes the rating: modes 0–4 give mode+1 stars, modes 5–8
 * give mode−4, and any other value gives 5. For a rating of n, stars 1 to n get a transparent
 * filter and go through activity.loadGif, while the rest get star_gray with a gray tint.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;

public final class RatingStarClickListener implements View.OnClickListener {
    /**
     * Worked mapping: mode 2 gives 3 stars, mode 6 gives 2 stars, and mode 9 or -1 gives 5 stars.
     */
    public final int mode;
    /**
     * Provides loadGif for lit stars and receives the chosen count in rateRequestCount.
     */
    public final MainActivity activity;
    /**
     * Ordered left to right: star k is lit whenever the rating is at least k.
     */
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    // The constructor overloads differ only in parameter order.
    public RatingStarClickListener(ImageView star1, ImageView star2, ImageView star3, ImageView star4,
                                   ImageView star5, MainActivity activity, int mode) {
        this.mode = mode;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.activity = activity;
    }

    /**
     * The MainActivity argument sits sixth here; the ImageViews must still be passed in star
     * order.
     */
    public RatingStarClickListener(ImageView star1, ImageView star2, ImageView star3, ImageView star4,
                                   MainActivity activity, ImageView star5, int mode) {
        this.mode = mode;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.activity = activity;
        this.star5 = star5;
    }

    /**
     * The MainActivity argument sits fifth here, between star3 and star4.
     */
    public RatingStarClickListener(ImageView star1, ImageView star2, ImageView star3,
                                   MainActivity activity, ImageView star4, ImageView star5, int mode) {
        this.mode = mode;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.activity = activity;
        this.star4 = star4;
        this.star5 = star5;
    }

    /**
     * The MainActivity argument sits third here, between star2 and star3.
     */
    public RatingStarClickListener(ImageView star1, ImageView star2, MainActivity activity, ImageView star3,
                                   ImageView star4, ImageView star5, int mode) {
        this.mode = mode;
        this.star1 = star1;
        this.star2 = star2;
        this.activity = activity;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    /**
     * The MainActivity argument sits second here, right after star1.
     */
    public RatingStarClickListener(ImageView star1, MainActivity activity, ImageView star2,
                                   ImageView star3, ImageView star4, ImageView star5, int mode) {
        this.mode = mode;
        this.star1 = star1;
        this.activity = activity;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {

                // #00FFFFFF has zero alpha, so this filter leaves star1 untinted, clearing any
                // gray tint from an earlier lower rating before loadGif sets its image.
                this.star1.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.activity.loadGif(this.star1);
                // Unlit stars need both calls, the gray image and the #808080 tint, to undo a lit
                // state left by an earlier higher rating.
                this.star2.setImageResource(R.drawable.star_gray);
                this.star2.setColorFilter(Color.parseColor("#808080"));
                this.star3.setImageResource(R.drawable.star_gray);
                this.star3.setColorFilter(Color.parseColor("#808080"));
                this.star4.setImageResource(R.drawable.star_gray);
                this.star4.setColorFilter(Color.parseColor("#808080"));
                this.star5.setImageResource(R.drawable.star_gray);
                this.star5.setColorFilter(Color.parseColor("#808080"));
                // Written last in each branch; the value always equals the number of lit stars,
                // here 1.
                this.activity.rateRequestCount = 1;
                return;
            }
            case 1: {

                // All filters of the lit stars are cleared before any loadGif call; each star ends
                // in the same state as if it were handled one at a time.
                this.star1.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star2.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.activity.loadGif(this.star1);
                this.activity.loadGif(this.star2);
                this.star3.setImageResource(R.drawable.star_gray);
                this.star3.setColorFilter(Color.parseColor("#808080"));
                this.star4.setImageResource(R.drawable.star_gray);
                this.star4.setColorFilter(Color.parseColor("#808080"));
                this.star5.setImageResource(R.drawable.star_gray);
                this.star5.setColorFilter(Color.parseColor("#808080"));
                this.activity.rateRequestCount = 2;
                return;
            }
            case 2: {

                this.star1.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star2.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star3.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.activity.loadGif(this.star1);
                this.activity.loadGif(this.star2);
                this.activity.loadGif(this.star3);
                this.star4.setImageResource(R.drawable.star_gray);
                this.star4.setColorFilter(Color.parseColor("#808080"));
                this.star5.setImageResource(R.drawable.star_gray);
                this.star5.setColorFilter(Color.parseColor("#808080"));
                this.activity.rateRequestCount = 3;
                return;
            }
            case 3: {

                this.star1.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star2.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star3.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star4.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.activity.loadGif(this.star1);
                this.activity.loadGif(this.star2);
                this.activity.loadGif(this.star3);
                this.activity.loadGif(this.star4);
                this.star5.setImageResource(R.drawable.star_gray);
                this.star5.setColorFilter(Color.parseColor("#808080"));
                this.activity.rateRequestCount = 4;
                return;
            }
            case 4: {

                // Five stars: no star is grayed, so no image is reset and all five go through
                // loadGif.
                this.star1.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star2.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star3.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star4.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star5.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.activity.loadGif(this.star1);
                this.activity.loadGif(this.star2);
                this.activity.loadGif(this.star3);
                this.activity.loadGif(this.star4);
                this.activity.loadGif(this.star5);
                this.activity.rateRequestCount = 5;
                return;
            }
            // Modes 5–8 repeat modes 0–3 exactly; for example, mode 7 lights three stars and
            // stores 3.
            case 5: {

                this.star1.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.activity.loadGif(this.star1);
                this.star2.setImageResource(R.drawable.star_gray);
                this.star2.setColorFilter(Color.parseColor("#808080"));
                this.star3.setImageResource(R.drawable.star_gray);
                this.star3.setColorFilter(Color.parseColor("#808080"));
                this.star4.setImageResource(R.drawable.star_gray);
                this.star4.setColorFilter(Color.parseColor("#808080"));
                this.star5.setImageResource(R.drawable.star_gray);
                this.star5.setColorFilter(Color.parseColor("#808080"));
                this.activity.rateRequestCount = 1;
                return;
            }
            case 6: {

                this.star1.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star2.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.activity.loadGif(this.star1);
                this.activity.loadGif(this.star2);
                this.star3.setImageResource(R.drawable.star_gray);
                this.star3.setColorFilter(Color.parseColor("#808080"));
                this.star4.setImageResource(R.drawable.star_gray);
                this.star4.setColorFilter(Color.parseColor("#808080"));
                this.star5.setImageResource(R.drawable.star_gray);
                this.star5.setColorFilter(Color.parseColor("#808080"));
                this.activity.rateRequestCount = 2;
                return;
            }
            case 7: {

                this.star1.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star2.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star3.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.activity.loadGif(this.star1);
                this.activity.loadGif(this.star2);
                this.activity.loadGif(this.star3);
                this.star4.setImageResource(R.drawable.star_gray);
                this.star4.setColorFilter(Color.parseColor("#808080"));
                this.star5.setImageResource(R.drawable.star_gray);
                this.star5.setColorFilter(Color.parseColor("#808080"));
                this.activity.rateRequestCount = 3;
                return;
            }
            case 8: {

                this.star1.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star2.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star3.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star4.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.activity.loadGif(this.star1);
                this.activity.loadGif(this.star2);
                this.activity.loadGif(this.star3);
                this.activity.loadGif(this.star4);
                this.star5.setImageResource(R.drawable.star_gray);
                this.star5.setColorFilter(Color.parseColor("#808080"));
                this.activity.rateRequestCount = 4;
                return;
            }
            // Any mode outside 0–8, negative values included, lights all five stars and stores 5,
            // the same as mode 4.
            default: {

                this.star1.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star2.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star3.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star4.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.star5.setColorFilter(Color.parseColor("#00FFFFFF"));
                this.activity.loadGif(this.star1);
                this.activity.loadGif(this.star2);
                this.activity.loadGif(this.star3);
                this.activity.loadGif(this.star4);
                this.activity.loadGif(this.star5);
                this.activity.rateRequestCount = 5;
            }
        }
    }

}
