/*
 * Holds one keyframe of an animated property: the values at each end, the frame it starts at and
 * maybe ends at, and the interpolators shaping the change. getStartProgress and getEndProgress
 * turn those frames into fractions of the composition's frame range and cache the results.
 * Keyframes built without a composition report progress 0 to 1.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientColor;

public class Keyframe {
    public final LottieComposition composition;
    public final Object startValue;
    /**
     * endValue and endFrame are the only fields besides the progress caches that can be reassigned
     * after construction.
     */
    public Object endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public final float startFrame;
    public Float endFrame;
    public float startValueFloat = -3.9876458E6f;
    public float endValueFloat = -3.9876458E6f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    /**
     * Float.MIN_VALUE marks a progress not yet computed; the getters fill these on first call and
     * return the cached number afterwards.
     */
    public float linearStartProgress = Float.MIN_VALUE;
    public float linearEndProgress = Float.MIN_VALUE;

    public PointF startPoint = null;
    public PointF endPoint = null;

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * With no composition the end is 1. Otherwise it is the start progress plus the keyframe's
     * length over the composition's length: frames 0 to 100, startFrame 25 and endFrame 50 give
     * 0.25 + 25 / 100 = 0.5. A null endFrame gives 1.
     */
    public final float getEndProgress() {
        LottieComposition composition = this.composition;
        if (composition == null) {
            return 1.0f;
        }
        if (this.linearEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.linearEndProgress = 1.0f;
            } else {
                this.linearEndProgress = getStartProgress() + ((this.endFrame - this.startFrame) / (composition.getEndFrame() - composition.getStartFrame()));
            }
        }
        return this.linearEndProgress;
    }

    /**
     * Computed as (startFrame - compStart) / (compEnd - compStart); with frames 0 to 100 and
     * startFrame 25 this is 0.25. No composition gives 0.
     */
    public final float getStartProgress() {
        LottieComposition composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        if (this.linearStartProgress == Float.MIN_VALUE) {
            this.linearStartProgress = (this.startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
        }
        return this.linearStartProgress;
    }

    /**
     * True only when no interpolator of any kind is set, as with the two composition-free
     * constructors.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + "}";
    }

    /**
     * Uses separate x and y interpolators with no shared one and leaves endFrame null, so
     * getEndProgress reports 1.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator x, Interpolator y, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = x;
        this.yInterpolator = y;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(LottieComposition composition, PointF start, PointF end, Interpolator i, Interpolator x, Interpolator y, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = start;
        this.endValue = end;
        this.interpolator = i;
        this.xInterpolator = x;
        this.yInterpolator = y;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Holds the same value at both ends, spanning Float.MIN_VALUE to Float.MAX_VALUE frames.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(GradientColor startValue, GradientColor endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
}
