/*
 * startRipple animates a radius from 0 to the distance from the point to the view's farthest
 * corner, and each frame redraws a white filled circle of that radius; the listener hears 1 before
 * the animation starts and 2 from its end callback.
 */
package soft.dev.shengqu.pub.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ripple.RipplePoint;

/** A circle that grows from a point until it covers the view; reports 1 on start and 2 on end. */
public class RippleView extends View {
    public interface OnRippleStateListener {
        void onStateChanged(int action);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRippleStateListener listener;
    private RipplePoint center;
    private float radius;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    public void setOnRippleStateListener(OnRippleStateListener listener) {
        this.listener = listener;
    }

    public void startRipple(RipplePoint point, int duration) {
        center = point;
        // Farthest-corner distance: in a 100×200 view with the point at (30, 50), the legs are 70
        // and 150, so max is about 165.5.
        float max = (float) Math.hypot(Math.max(point.x, getWidth() - point.x), Math.max(point.y, getHeight() - point.y));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, max).setDuration(duration);
        animator.addUpdateListener(a -> {
            radius = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (listener != null) listener.onStateChanged(2);
            }
        });
        if (listener != null) listener.onStateChanged(1);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before the first startRipple sets a centre.
        if (center != null) canvas.drawCircle(center.x, center.y, radius, paint);
    }
}
