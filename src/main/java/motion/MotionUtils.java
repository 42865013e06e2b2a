/*
 * Holds shared interpolator instances and linear interpolation helpers for float and int values.
 */
package motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class MotionUtils {
   public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
   public static final FastOutSlowInInterpolator accelerateDecelerateEasing = new FastOutSlowInInterpolator();
   public static final FastOutLinearInInterpolator accelerateEasing  = new FastOutLinearInInterpolator();
   public static final LinearOutSlowInInterpolator decelerateEasing  = new LinearOutSlowInInterpolator();
   public static final DecelerateInterpolator decelerateInterpolator  = new DecelerateInterpolator();

   public static float lerp(float startValue, float endValue, float fraction) {
      // Not clamped: lerp(10, 20, 0.25) gives 12.5, and a fraction of 1.5 extrapolates to 25.
      return (endValue - startValue) * fraction + startValue;
   }

   // Maps the fraction from [startFraction, endFraction] onto [startValue, endValue], clamping outside that range.
   public static float clampedLerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
      if (fraction <= startFraction) {
         return startValue;
      } else {
         // Example: values 0→100 over fractions 0.2–0.6 with fraction 0.4 gives lerp(0, 100, 0.5)
         // = 50. When both bounds are equal, one of the two checks always returns first, so the
         // division by zero is never reached.
         return fraction >= endFraction ? endValue : lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
      }
   }

   public static int lerpInt(float fraction, int startValue, int endValue) {
      // Only the scaled difference is rounded. lerpInt(0.5, 0, 5) gives Math.round(2.5) = 3, then
      // adds 0.
      return Math.round(fraction * (float)(endValue - startValue)) + startValue;
   }
}
