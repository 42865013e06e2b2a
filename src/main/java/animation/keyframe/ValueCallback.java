package animation.keyframe;

import lottie.ValueProvider;

/*
 * Supplies the value of an animated property; subclasses can override getValue
 * to compute it from the current frame info.
 */
public class ValueCallback {
    public final Object value;
    /**
     * One FrameInfo is overwritten on every computeValue call. Its contents are valid only during
     * that call.
     */
    public final FrameInfo frameInfo = new FrameInfo();

    public ValueCallback() {
        this.value = null;
    }

    /**
     * The default ignores frame info and returns the constructor value. That is null for the
     * no-argument constructor.
     */
    public Object getValue(FrameInfo frameInfo) {
        return this.value;
    }

    public final Object computeValue(float startFrame, float endFrame, Object start, Object end, float startProgress, float endProgress, float linearProgress) {
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = start;
        frameInfo.endValue = end;
        frameInfo.startProgress = startProgress;
        frameInfo.endProgress = endProgress;
        frameInfo.linearProgress = linearProgress;
        return this.getValue(frameInfo);
    }

    public ValueCallback(ValueProvider value) {
        this.value = value;
    }
}
