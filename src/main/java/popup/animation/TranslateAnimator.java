/*
 * Slides a popup view in from one of four parent edges and back out again, with positions held as
 * View translations. initAnimator runs first: it saves the current translation as the resting
 * position, moves the view past the chosen edge, and stores that off-screen translation as the
 * offset. animateShow then animates back to the saved translation over 80% of the duration, and
 * animateDismiss animates to the offset over the full duration. The offset fields are shared state
 * between show and dismiss, and each show rewrites them before entering.
 */
package popup.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

import interpolator.AnimationInterpolator;

/**
 * 平移动画，需要考虑parent的边界
 */
public class TranslateAnimator extends PopupAnimator {

    /**
     * Off-screen translation that dismiss moves to. Only the axis of the chosen animation is used.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Translation the view had before initAnimator moved it off-screen, which show returns to.
     */
    public float originalX;
    public float originalY;


    public TranslateAnimator(View target, int duration, PopupAnimation popupAnimation) {
        super(target, duration, popupAnimation);
    }

    @Override
    public void animateShow() {
        // A show call while isShowing is set does nothing.
        if (isShowing) return;
        ViewPropertyAnimator animator = null;
        // Slides back to the translation recorded in initAnimator. The offsets, which dismiss slides
        // out to, come from the laid-out edges alone, ignoring the current translation. Animation
        // values not listed leave animator null, and nothing runs.
        switch (animation) {
            case TranslateFromLeft:
                // Example: a right edge at 300 gives offsetX -300, which places the right edge at
                // the parent's left edge.
                offsetX = -target.getRight();
                animator = target.animate()
                        .translationX(originalX);
                break;
            case TranslateFromTop:
                offsetY = -target.getBottom();
                animator = target.animate()
                        .translationY(originalY);
                break;
            case TranslateFromRight:
                // Example: a parent width of 1080 and a left edge at 100 give offsetX 980, which
                // places the left edge at the parent's right edge.
                offsetX = (((View) target.getParent()).getMeasuredWidth() - target.getLeft());
                animator = target.animate()
                        .translationX(originalX);
                break;
            case TranslateFromBottom:
                offsetY = (((View) target.getParent()).getMeasuredHeight() - target.getTop());
                animator = target.animate()
                        .translationY(originalY);
                break;
        }
        if (animator != null) {
            // Show runs at 80% of duration, truncated by the cast; 333 becomes 266 ms. Only show
            // passes through applyListeners.
            applyListeners(animator.setInterpolator(new AnimationInterpolator())
                    .setDuration((long) (duration * 0.8))
                    .withLayer())
                    .start();
        }
    }

    /**
     * Moves out to the offscreen offset that animateShow recorded, on the animated axis only, over
     * the full duration.
     */
    @Override
    public void animateDismiss() {
        ViewPropertyAnimator animator = null;
        switch (animation) {
            case TranslateFromLeft:
            case TranslateFromRight:
                animator = target.animate()
                        .translationX(offsetX);
                break;
            case TranslateFromTop:
            case TranslateFromBottom:
                animator = target.animate()
                        .translationY(offsetY);
                break;
        }

        if (animator != null) {
            animator
                    .setInterpolator(new AnimationInterpolator())
                    .setDuration(duration)
                    .withLayer()
                    .start();
        }
        new StringBuilder().append("start: ").append(target.getTranslationY()).append("  endy: ").append(originalY);
    }

    @Override
    public void initAnimator() {
        // Skipped once isInitialized is true.
        if (!isInitialized) {
            originalX = target.getTranslationX();
            originalY = target.getTranslationY();
            // Order matters: the original translation must be read before translateOffscreen
            // changes it, and the offsets after, so that they include the moved-off distance.
            translateOffscreen();
            offsetX = target.getTranslationX();
            offsetY = target.getTranslationY();
        }
    }

    /**
     * Adds the distance to the chosen edge onto the current translation rather than replacing it.
     * Example: a bottom of 500 with translationY 20 gives 20 - 500 = -480. Animation values not
     * listed leave the view where it is.
     */
    public final void translateOffscreen() {
        switch (animation) {
            case TranslateFromLeft:
                target.setTranslationX(-target.getRight() + target.getTranslationX());
                break;
            case TranslateFromTop:
                target.setTranslationY(-target.getBottom() + target.getTranslationY());
                break;
            case TranslateFromRight:
                // Example: a parent width of 1080, a left edge at 100 and a translationX of 0 give
                // 980.
                target.setTranslationX(((View) target.getParent()).getMeasuredWidth() - target.getLeft() + target.getTranslationX());
                break;
            case TranslateFromBottom:
                target.setTranslationY(((View) target.getParent()).getMeasuredHeight() - target.getTop() + target.getTranslationY());
                break;
        }
    }

}
