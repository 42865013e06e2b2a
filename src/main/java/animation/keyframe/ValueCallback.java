package animation.keyframe;

import com.airbnb.lottie.value.LottieFrameInfo;

/*
 * Supplies the value of an animated property; subclasses can override getValue
 * to compute it from the current frame info.
 */
public class ValueCallback {
    public final Object value;
    /**
     * One LottieFrameInfo is overwritten on every computeValue call. Its contents are valid only during
     * that call.
     */
    public final LottieFrameInfo frameInfo = new LottieFrameInfo();

    public ValueCallback() {
        this.value = null;
    }

    /**
     * The default ignores frame info and returns the constructor value. That is null for the
     * no-argument constructor.
     */
    public Object getValue(LottieFrameInfo frameInfo) {
        return this.value;
    }

    public final Object computeValue(float startFrame, float endFrame, Object start, Object end, float startProgress, float endProgress, float linearProgress) {
        return this.getValue(frameInfo.set(startFrame, endFrame, start, end, startProgress, endProgress, linearProgress));
    }

    public ValueCallback(Object value) {
        this.value = value;
    }
}
