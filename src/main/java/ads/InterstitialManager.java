/*
 * Shows interstitial ads after a set number of user triggers, using two ad slots whose ads, ids,
 * counters, limits and load flag are all static and shared across the app. initialize stores the
 * settings and preloads one slot. onAdTrigger then counts calls on the active slot. When a slot's
 * count reaches its limit and its ad is loaded, a loading dialog appears and the ad is shown 1500
 * ms later through InterstitialShowTask. Otherwise a load is requested and the caller's callback
 * runs at once. Once the first slot has been shown, every later trigger uses the second slot.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import kotlin.jvm.functions.Function0;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;
import utils.ConnectivityUtils;

public final class InterstitialManager {
   public static InterstitialAd firstAd;
   public static InterstitialAd secondAd;
   public static String firstAdId = "";
   public static String secondAdId = "";
   /**
    * One flag for both slots: while it is true, neither load method starts a request, so at most
    * one load is in flight; initialize resets it to false.
    */
   public static boolean isLoading;
   /**
    * Set either when the first ad is about to be shown or when initialize preloads the second
    * slot; it is never cleared in this class.
    */
   public static boolean useSecondAd;
   public static boolean loadFirstOnStart;
   public static boolean loadSecondOnStart;
   /**
    * Counts start at 1. With a limit of 3, the first call moves the count 1→2, the second 2→3, and
    * the third finds 3 >= 3 and shows the ad.
    */
   public static int firstClickCount = 1;
   public static int secondClickCount = 1;
   /**
    * Left at 0 unless initialize supplies a value, in which case the very first trigger already
    * qualifies.
    */
   public static int firstClickLimit;
   public static int secondClickLimit;
   public static Context appContext;
   public static InterstitialManager instance;
   /**
    * Created by showLoadingDialog and set back to null by dismissLoadingDialog.
    */
   public Dialog loadingDialog;

   /** The shared instance, created on first use. */
   public static InterstitialManager getInstance() {
      if (instance == null) {
         instance = new InterstitialManager();
      }
      return instance;
   }

   // Shows an interstitial once the click count reaches its limit; otherwise counts the click and runs the callback.
   public final void onAdTrigger(Activity activity, Function0 callback) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Log.d("interadd", "First Click = " + firstClickCount + " Counter Click = " + secondClickCount);
      if (!useSecondAd) {
         if (firstClickCount >= firstClickLimit) {
            if (firstAd != null) {
               // Switched before the show is scheduled, so any trigger during the 1500 ms delay
               // already counts against the second slot.
               useSecondAd = true;
               showLoadingDialog(activity);
               // The callback is passed to the task instead of being run here, so the caller
               // continues only through the ad path.
               new Handler().postDelayed(new InterstitialShowTask(this, callback, activity, 0), 1500L);
            } else {
               // The count is not advanced here, so the next trigger reaches this branch again and
               // either shows the ad or retries the load; the user is never kept waiting.
               loadFirstAd(activity, firstAdId);
               callback.invoke();
            }
         } else {
            ++firstClickCount;
            callback.invoke();
         }
      } else if (secondClickCount >= secondClickLimit) {
         if (secondAd != null) {
            showLoadingDialog(activity);
            new Handler().postDelayed(new InterstitialShowTask(this, callback, activity, 1), 1500L);
         } else {
            // With a second limit of 0 or less, no second-slot load is ever requested from here.
            if (secondClickLimit > 0) {
               loadSecondAd(activity, secondAdId);
            }
            callback.invoke();
         }
      } else {
         ++secondClickCount;
         callback.invoke();
      }
   }

   public final void dismissLoadingDialog() {
      try {
         Dialog dialog = loadingDialog;
         if (dialog != null && dialog.isShowing()) {
            dialog = loadingDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // Clearing in finally drops the reference even if dismiss throws.
         loadingDialog = null;
      }

   }

   /**
    * A null argument keeps the previously stored value. If both load flags are true, only the
    * first slot is preloaded and useSecondAd stays unchanged.
    */
   public final void initialize(Context context, Boolean loadFirst, Boolean loadSecond, String firstId, String secondId, Integer firstLimit, Integer secondLimit) {
      isLoading = false;
      appContext = context;
      if (loadFirst != null) {
         loadFirstOnStart = loadFirst;
      }

      if (loadSecond != null) {
         loadSecondOnStart = loadSecond;
      }

      if (firstId != null) {
         firstAdId = firstId;
      }

      if (secondId != null) {
         secondAdId = secondId;
      }

      Context savedContext;
      if (firstLimit != null) {
         firstClickLimit = firstLimit;
      }

      if (secondLimit != null) {
         secondClickLimit = secondLimit;
      }

      if (loadFirstOnStart) {
         savedContext = appContext;
         if (savedContext != null) {
            loadFirstAd(savedContext, firstAdId);
         }
      } else if (loadSecondOnStart) {
         useSecondAd = true;
         savedContext = appContext;
         if (savedContext != null) {
            loadSecondAd(savedContext, secondAdId);
         }
      }

   }

   /**
    * Nothing is requested when the slot already holds an ad, the user is premium, the device is
    * offline or another load is running; the result goes to InterstitialLoadCallback with mode 0.
    */
   public final void loadSecondAd(Context context, String id) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(id, "id");
      if (secondAd == null) {
         boolean premium = SplashActivity.isPremiumUser;
         if (!SplashActivity.isPremiumUser && ConnectivityUtils.isOnline(context) && !isLoading) {
            isLoading = true;
            AdRequest request = (new AdRequest.Builder()).build();
            Intrinsics.checkNotNullExpressionValue(request, "build(...)");
            InterstitialAd.load(context, id, request, new InterstitialLoadCallback(this, 0));


         }
      }

   }

   /**
    * Same guards as loadSecondAd, but it checks firstAd and passes mode 1 to the load callback.
    */
   public final void loadFirstAd(Context context, String id) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(id, "id");
      if (firstAd == null) {
         boolean premium = SplashActivity.isPremiumUser;
         if (!SplashActivity.isPremiumUser && ConnectivityUtils.isOnline(context) && !isLoading) {
            isLoading = true;
            AdRequest request = (new AdRequest.Builder()).build();
            Intrinsics.checkNotNullExpressionValue(request, "build(...)");
            InterstitialAd.load(context, id, request, new InterstitialLoadCallback(this, 1));


         }
      }

   }

   /**
    * The isAdShowing flag is set and the dismiss callback is attached only after show returns. A
    * RuntimeException skips both steps and is only printed, so the callback does not run from
    * here.
    */
   public final void showAd(Activity activity, Function0 callback, InterstitialAd ad) {
      try {
         ad.show(activity);
         GhostDetectorController.isAdShowing = true;
         ad.setFullScreenContentCallback(new AdDismissCallback(this, callback, activity));
      } catch (RuntimeException e) {
         e.printStackTrace();
      }

   }

   /**
    * Replaces loadingDialog with a new dialog each call; any exception during setup or show is
    * printed rather than thrown.
    */
   public final void showLoadingDialog(Context context) {
      try {
         loadingDialog = new Dialog(context);
         Dialog dialog = loadingDialog;
         if (dialog != null) {
            // It must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         }

         dialog = loadingDialog;
         if (dialog != null) {
            // Not cancelable, so back or outside taps cannot close it before the scheduled ad.
            dialog.setCancelable(false);
         }

         dialog = loadingDialog;
         if (dialog != null) {
            dialog.setContentView(R.layout.addialog);
         }

         dialog = loadingDialog;
         if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
               // A transparent window background leaves only the layout's own content visible.
               window.setBackgroundDrawableResource(android.R.color.transparent);
            }
         }

         dialog = loadingDialog;
         if (dialog != null) {
            dialog.show();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
