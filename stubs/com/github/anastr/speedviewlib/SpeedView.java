// Stand-in for SpeedView of com.github.anastr:speedviewlib (not served here): a gauge whose needle moves to a speed
// between minSpeed and maxSpeed. speedTo clamps the target into that range and animates currentSpeed to it.
package com.github.anastr.speedviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class SpeedView extends View {
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    /**
     * Fixed at 0 in this stub, whereas the library lets callers change the minimum
     * (setMinMaxSpeed), so here speedTo never clamps below zero.
     */
    private final float minSpeed = 0f;
    private float maxSpeed = 100f;
    /** The target of the last speedTo. */
    private float speed = 0f;
    /** Where the needle is now; follows speed while the animation runs. */
    private float currentSpeed = 0f;
    private ValueAnimator speedAnimator;

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.GRAY);
        needlePaint.setColor(Color.RED);
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        if (maxSpeed <= minSpeed) {
            throw new IllegalArgumentException("maxSpeed must be bigger than minSpeed");
        }
        this.maxSpeed = maxSpeed;
        invalidate();
    }

    public float getCurrentSpeed() {
        return currentSpeed;
    }

    public void speedTo(float speed) {
        speedTo(speed, 2000L);
    }

    public void speedTo(float speed, long moveDuration) {
        float target = Math.max(minSpeed, Math.min(maxSpeed, speed));
        if (target == this.speed) {
            return;
        }
        this.speed = target;
        if (speedAnimator != null) {
            speedAnimator.cancel();
        }
        speedAnimator = ValueAnimator.ofFloat(currentSpeed, target);
        speedAnimator.setInterpolator(new DecelerateInterpolator());
        speedAnimator.setDuration(moveDuration);
        speedAnimator.addUpdateListener(animation -> {
            currentSpeed = (float) animation.getAnimatedValue();
            postInvalidate();
        });
        speedAnimator.start();
    }

    /**
     * Draws only a grey arc and a red needle, unlike the library's gauge with ticks and speed
     * text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0f) {
            return;
        }
        float stroke = size / 20f;
        arcPaint.setStrokeWidth(stroke);
        needlePaint.setStrokeWidth(stroke / 2f);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - stroke;
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * (currentSpeed - minSpeed) / (maxSpeed - minSpeed));
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(angle) * radius * 0.9), cy + (float) (Math.sin(angle) * radius * 0.9), needlePaint);
    }
}
