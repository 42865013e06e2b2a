// Stand-in for Material's MotionTiming (public fields where Material keeps them private), folded into the app by R8; only the members the app's copy calls.
package motion;

import android.animation.TimeInterpolator;

import java.util.Objects;

public final class MotionTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MotionTiming)) {
            return false;
        }
        MotionTiming timing = (MotionTiming) other;
        return delay == timing.delay && duration == timing.duration && repeatCount == timing.repeatCount
                && repeatMode == timing.repeatMode && Objects.equals(interpolator, timing.interpolator);
    }

    @Override
    public int hashCode() {
        return Objects.hash(delay, duration, interpolator, repeatCount, repeatMode);
    }
}
