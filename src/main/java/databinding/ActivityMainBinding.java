/*
 * Holds the views of the main screen: a navigation drawer, a toolbar, the feature cards and a
 * native ad area. No bind method exists, so the caller looks up every view and passes it to the
 * constructor.
 */
package databinding;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

/** Views of activity_main.xml, by id. */
public final class ActivityMainBinding {
    /**
     * root is typed as a DrawerLayout, and drawerLayout is a second field of the same type;
     * whether both hold the same object depends on what the caller passes.
     */
    public final DrawerLayout root;
    public final ConstraintLayout adholder;
    public final MaterialToolbar appBar;
    /**
     * Six MaterialCardView fields for the feature buttons share one type, so only their position
     * in the constructor tells them apart.
     */
    public final MaterialCardView btnCameraScan;
    public final MaterialCardView btnEmfScan;
    public final MaterialCardView btnHorrorSounds;
    public final MaterialCardView btnHorrorStories;
    public final MaterialCardView btnHorrorWallpapers;
    public final MaterialCardView btnWirelessScan;
    public final ConstraintLayout emfpro;
    public final DrawerLayout drawerLayout;
    /**
     * myTemplate and nativeContainer together make up the native ad area, and skeltonlayout is the
     * skeleton-loading wrapper.
     */
    public final TemplateView myTemplate;
    public final ConstraintLayout nativeContainer;
    public final NavigationView navView;
    public final ImageView premium;
    public final SkeletonConstraintLayout skeltonlayout;

    /**
     * Sixteen positional arguments are stored in field order. Swapping two arguments of the same
     * type, such as two cards, still compiles but wires the wrong views.
     */
    public ActivityMainBinding(DrawerLayout root, ConstraintLayout adholder, MaterialToolbar appBar, MaterialCardView btnCameraScan, MaterialCardView btnEmfScan, MaterialCardView btnHorrorSounds, MaterialCardView btnHorrorStories, MaterialCardView btnHorrorWallpapers, MaterialCardView btnWirelessScan, ConstraintLayout emfpro, DrawerLayout drawerLayout, TemplateView myTemplate, ConstraintLayout nativeContainer, NavigationView navView, ImageView premium, SkeletonConstraintLayout skeltonlayout) {
        this.root = root;
        this.adholder = adholder;
        this.appBar = appBar;
        this.btnCameraScan = btnCameraScan;
        this.btnEmfScan = btnEmfScan;
        this.btnHorrorSounds = btnHorrorSounds;
        this.btnHorrorStories = btnHorrorStories;
        this.btnHorrorWallpapers = btnHorrorWallpapers;
        this.btnWirelessScan = btnWirelessScan;
        this.emfpro = emfpro;
        this.drawerLayout = drawerLayout;
        this.myTemplate = myTemplate;
        this.nativeContainer = nativeContainer;
        this.navView = navView;
        this.premium = premium;
        this.skeltonlayout = skeltonlayout;
    }
}
