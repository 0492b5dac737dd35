/*
 * Draws a rounded-rectangle audio bar whose progress fill grows or shrinks across it, driven by a
 * linear ValueAnimator that moves offset and then redraws. A call to start or startAnimation
 * builds the animator from the current width, and each frame passes through updateOffset into
 * onDraw, which picks drawForward or drawReversed from startDirection. The flags playing and
 * paused are shared by startAnimation, pause, stop and the animator callbacks, and they decide
 * whether a later start resumes the old animator or builds a new one. Start and stop events go to
 * audioListener, tagged with itemType.
 */
package soft.dev.shengqu.conversation.messages;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import soft.dev.shengqu.conversation.R;

public class AudioView extends View {

    public Paint bgPaint;
    public Paint paint;
    public Path path;

    /**
     * Only 0 gives left-to-right; any other value takes the reversed path in both onDraw and
     * updateOffset.
     */
    public int startDirection = 1;       // 默认从 right to left

    public float radius;
    public int viewHeight;
    public int viewWidth;
    /**
     * X position of the fill's moving edge in pixels. updateOffset sets it on every frame, and it
     * is reset to 0 when playback ends while not paused.
     */
    public int offset;
    public ValueAnimator animator;

    /**
     * SRC_ATOP paints the fill only where the background has already been drawn, so the fill keeps
     * the background's rounded corners.
     */
    public PorterDuffXfermode xfermode;

    public boolean playing = false;
    public boolean paused = false;

    public AudioListener audioListener;  // 监听器
    public int itemType;

    public interface AudioListener {
        void onStopped(int itemType);
        void onStarted(int itemType);
    }

    public AudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints(context, attrs, defStyleAttr);
    }

    public final void initPaints(Context context, AttributeSet attrs, int defStyleAttr) {
        path = new Path();

        paint = new Paint();

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.AudioView);
        int color = t.getColor(R.styleable.AudioView_paintColor, Color.RED);
        int bgColor = t.getColor(R.styleable.AudioView_bgColor, Color.RED);
        // Read from XML and passed back unchanged in every listener callback, so a listener can
        // tell which view raised the event.
        itemType = t.getInt(R.styleable.AudioView_itemType, 0);

        radius = t.getDimension(R.styleable.AudioView_radius, 10f);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        t.recycle();

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onDraw(Canvas canvas) {
        path.reset();

        // Run by invalidate from updateOffset and the animator callbacks, so every animation frame
        // repaints here.
        if (startDirection == 0) {
            // 从左往右 ---->
            drawForward(canvas);
        } else { // 从右往左
            drawReversed(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for the draw methods. startAnimation uses getWidth instead.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public final void drawForward(Canvas canvas) {
        // The separate layer keeps SRC_ATOP from mixing with whatever lies beneath the view, so
        // the fill is clipped to the rounded background alone.
        int count = canvas.saveLayer(0, 0, viewWidth, viewHeight, paint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(0, 0, viewWidth, viewHeight, radius, radius, bgPaint);

        paint.setXfermode(xfermode);
        path.moveTo(0, 0);
        // The fill spans x from 0 to offset - 14. While offset is under 14 the rectangle lies at
        // negative x, outside the layer, so nothing shows. For example, offset 10 gives an edge at
        // -4.
        path.lineTo(offset - 14, 0);
        path.lineTo(offset - 14, viewHeight);
        path.lineTo(0, viewHeight);
        path.close();

        canvas.drawPath(path, paint);
        // Cleared so that later uses of paint, including the next saveLayer, draw without the
        // transfer mode.
        paint.setXfermode(null);
        canvas.restoreToCount(count);
    }

    public final void drawReversed(Canvas canvas) {
        int count = canvas.saveLayer(0, 0, viewWidth, viewHeight, paint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(0, 0, viewWidth, viewHeight, radius, radius, bgPaint);

        paint.setXfermode(xfermode);
        path.moveTo(0, 0);
        // At offset 0 the path has zero width and no fill shows. Without this case the +14 below
        // would leave a 14px strip visible at the end of playback.
        if (offset == 0) {
            path.lineTo(offset, 0);
            path.lineTo(offset, viewHeight);
        } else {
            path.lineTo(offset + 14, 0);
            path.lineTo(offset + 14, viewHeight);
        }

        path.lineTo(0, viewHeight);
        path.close();

        canvas.drawPath(path, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(count);
    }

    private void updateOffset(int width, ValueAnimator animation) {
        if (startDirection == 0) {
            offset = (int) animation.getAnimatedValue();
        } else {
            // Reversed mode counts down. With width 200 and startOffset 0, the animated values
            // 0→200 become offset 200→0, so the fill shrinks toward the left.
            offset = width - (int) animation.getAnimatedValue();
        }
        invalidate();
    }

    public void setStartDirection(int startDirection) {
        this.startDirection = startDirection;
    }

    public void start(int duration) {
        startAnimation(duration, 0);
    }

    /**
     * startOffset is a fraction of the width. For example, width 300 and 0.5 make the animator run
     * from 150 to 300. A view that has not been laid out has width 0, so the animator runs from 0
     * to 0.
     */
    public void startAnimation(final int duration, final float startOffset) {
        if (playing) return;

        // A paused animation is resumed in place, so the duration and startOffset passed to this
        // call are ignored.
        if (paused) {
            animator.resume();
            setPlay(true);
            paused = false;
            return;
        }

        final AudioView self = this;
        // Width is captured once. If the view is resized later, the running animation does not
        // pick up the new size.
        final int width = this.getWidth();
        animator = ValueAnimator.ofInt((int) (width * startOffset), width);
        animator.addUpdateListener(animation -> self.updateOffset(width, animation));
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                setPlay(true);
                if (audioListener != null) {
                    audioListener.onStarted(itemType);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setPlay(false);
                if (audioListener != null) {
                    audioListener.onStopped(itemType);
                }

                // After a pause the offset is kept, so the bar still shows where playback stopped.
                if (!paused) {
                    offset = 0;
                }
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // 先调用这个函数，再调用单一 onAnimationEnd
                if (audioListener != null) {
                    audioListener.onStopped(itemType);
                }

                if (!paused) {
                    offset = 0;
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.start();
    }

    public boolean isPlaying() {
        return playing;
    }

    private void setPlay(boolean playing) {
        this.playing = playing;
    }

    public void stop(int duration) {
        boolean wasPaused = paused;
        // Clearing paused first lets onAnimationEnd reset offset to 0. The redraw here covers the
        // case where the paused animator fires no end callback.
        if (paused) {
            paused = false;
            offset = 0;
            invalidate();
        }

        if (animator != null && (playing || wasPaused)) {
            // end() jumps the animator to its final value and triggers onAnimationEnd, which
            // clears playing and notifies the listener.
            animator.end();
        }
    }

    public void pause() {
        if (animator == null || !playing) return;

        // The animator object is kept, so the next startAnimation resumes it instead of building a
        // new one.
        paused = true;
        animator.pause();
        setPlay(false);
    }

    public long getLeaveDuration() {
        long leaveDuration = 0;
        // This is the remaining time in milliseconds, for example 3000 - 1200 = 1800. It is 0
        // while paused, because pause clears playing.
        if (animator != null && playing) {
            leaveDuration = animator.getDuration() - animator.getCurrentPlayTime();
        }
        return leaveDuration;
    }

    public void setAudioListener(AudioListener audioListener) {
        this.audioListener = audioListener;
    }
}
