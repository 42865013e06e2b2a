/*
 * Holds the views of the wallpaper preview screen: the image, a back icon, a progress bar with its
 * text, and a set card. It builds itself from an inflated root through bind.
 */
package databinding;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

/** Views of activity_wallpaper_preview.xml, by id. */
public final class WallpaperPreviewViews {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final ImageView ivBack;
    /**
     * loadingView and loadingText form the loading indicator shown beside the image.
     */
    public final ProgressBar loadingView;
    public final TextView loadingText;
    public final MaterialCardView setBtn;

    /**
     * imageView and ivBack are both ImageViews, so their argument order must stay as declared.
     */
    public WallpaperPreviewViews(ConstraintLayout root, ImageView imageView, ImageView ivBack, ProgressBar loadingView, TextView loadingText, MaterialCardView setBtn) {
        this.root = root;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.loadingView = loadingView;
        this.loadingText = loadingText;
        this.setBtn = setBtn;
    }

    /** Looks up every view of activity_wallpaper_preview.xml in root. */
    public static WallpaperPreviewViews bind(View root) {
        // The root cast requires a ConstraintLayout. An id missing from the layout leaves null in
        // its field, and a view of another type under an id throws ClassCastException.
        return new WallpaperPreviewViews(
                (ConstraintLayout) root,
                root.findViewById(R.id.imageView),
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.loadingView),
                root.findViewById(R.id.loadingText),
                root.findViewById(R.id.setBtn));
    }
}
