/*
 * Turns an animator resource into per-property tables of animation values and timings.
 * loadFromResource inflates the resource, takes the children of a top-level set or wraps a single
 * animator in a list, and passes that list to fromAnimators. For each ObjectAnimator,
 * fromAnimators stores the PropertyValuesHolder array and a MotionTiming built from its delay,
 * duration, repeat settings and a mapped interpolator, each keyed by property name. Equality and
 * hashing look only at the timings.
 */
package motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class MotionSpec {
   /**
    * Keyed by property name. An animator whose property repeats an earlier one overwrites that
    * earlier entry, and the same holds for propertyValues.
    */
   public final SimpleArrayMap timings;
   public final SimpleArrayMap propertyValues;

   public MotionSpec() {
      timings = new SimpleArrayMap();
      propertyValues = new SimpleArrayMap();
   }

   public static MotionSpec loadFromResource(Context context, int resourceId) {
      try {
         Animator animator = AnimatorInflater.loadAnimator(context, resourceId);
         if (animator instanceof AnimatorSet) {
            // getChildAnimations gives only the direct children. A nested set among them is not an
            // ObjectAnimator, so fromAnimators throws, the throw is caught below, and the method
            // returns null.
            return fromAnimators(((AnimatorSet)animator).getChildAnimations());
         } else if (animator != null) {
            ArrayList animatorList = new ArrayList();
            animatorList.add(animator);
            return fromAnimators(animatorList);
         } else {
            return null;
         }
      } catch (Exception e) {
         // Every failure, including the IllegalArgumentException from fromAnimators, is logged and
         // turned into a null result.
         Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(resourceId), e);
         return null;
      }
   }

   /**
    * An empty list gives an empty spec. The first animator that is not an ObjectAnimator aborts
    * the whole build.
    */
   public static MotionSpec fromAnimators(ArrayList animators) {
      MotionSpec spec = new MotionSpec();
      int index = 0;

      for(int count = animators.size(); index < count; ++index) {
         Animator animator = (Animator)animators.get(index);
         if (!(animator instanceof ObjectAnimator)) {
            String description = String.valueOf(animator);
            StringBuilder message = new StringBuilder();
            message.append("Animator must be an ObjectAnimator: ");
            message.append(description);
            throw new IllegalArgumentException(message.toString());
         }

         ObjectAnimator objectAnimator = (ObjectAnimator)animator;
         String propertyName = objectAnimator.getPropertyName();
         PropertyValuesHolder[] values = objectAnimator.getValues();
         spec.propertyValues.put(propertyName, values);
         String timingName = objectAnimator.getPropertyName();
         long startDelay = objectAnimator.getStartDelay();
         long duration = objectAnimator.getDuration();
         TimeInterpolator interpolator = objectAnimator.getInterpolator();
         // Platform interpolators are replaced by their easing counterparts; a missing one falls back to accelerate-decelerate.
         if (!(interpolator instanceof AccelerateDecelerateInterpolator) && interpolator != null) {
            if (interpolator instanceof AccelerateInterpolator) {
               interpolator = MotionUtils.accelerateEasing;
            } else if (interpolator instanceof DecelerateInterpolator) {
               interpolator = MotionUtils.decelerateEasing;
            }
         } else {
            interpolator = MotionUtils.accelerateDecelerateEasing;
         }

         MotionTiming timing = new MotionTiming();
         timing.repeatCount = 0;
         timing.repeatMode = ValueAnimator.RESTART;
         timing.delay = startDelay;
         timing.duration = duration;
         timing.interpolator = interpolator;
         timing.repeatCount = objectAnimator.getRepeatCount();
         timing.repeatMode = objectAnimator.getRepeatMode();
         spec.timings.put(timingName, timing);
      }

      return spec;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MotionSpec)) {
         return false;
      } else {
         MotionSpec otherSpec = (MotionSpec)other;
         // propertyValues is ignored, so two specs with equal timings but different values compare
         // equal; hashCode follows the same rule.
         return timings.equals(otherSpec.timings);
      }
   }

   @Override
   public final int hashCode() {
      return timings.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append('\n');
      builder.append(this.getClass().getName());
      builder.append('{');
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" timings: ");
      builder.append(timings);
      builder.append("}\n");
      return builder.toString();
   }
}
