/*
 * Shows a per-second countdown on a text view from startCountDown, with normal text before and
 * after it. Each tick formats the remaining seconds with the prefix and suffix. The timer field is
 * both the running CountDownTimer and the marker that a count is running: onFinish and detaching
 * clear it, and startCountDown and setNormalText check it.
 */
package soft.dev.shengqu.common.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text that counts down seconds (a resend button): while counting it shows prefix, time and
 * suffix, afterwards the normal text.
 */
public class CountDownTextView extends AppCompatTextView {

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    /**
     * Shown when no countdown runs and again when one finishes.
     */
    private String normalText = "";
    private String prefix = "";
    private String suffix = "";
    private boolean closeKeepCountDown;
    private boolean showFormatTime;
    /** Whether a running countdown refuses a new start; the first countdown takes the initial setting. */
    private boolean clickLimit = true;
    private OnCountDownFinishListener finishListener;
    private CountDownTimer timer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView setNormalText(String text) {
        normalText = text;
        // While counting, the new text is only stored; onFinish shows it.
        if (timer == null) {
            setText(text);
        }
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
        return this;
    }

    public CountDownTextView setCloseKeepCountDown(boolean keep) {
        closeKeepCountDown = keep;
        return this;
    }

    public CountDownTextView setShowFormatTime(boolean format) {
        showFormatTime = format;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        finishListener = listener;
        return this;
    }

    public CountDownTextView setInitialClickLimit(boolean limit) {
        clickLimit = limit;
        return this;
    }

    /** Starts counting down from the given seconds; false, doing nothing, while a count runs. */
    public boolean startCountDown(long seconds) {
        if (timer != null) {
            if (clickLimit) {
                return false;
            }
            timer.cancel();
        }
        clickLimit = true;
        // Shows the full starting value at once, before the timer's first tick.
        showTime(seconds);
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so a partial second still counts: 4,980 ms shows 5 and 20 ms shows 1.
                // Zero is never shown, because onFinish replaces the count with the normal text.
                showTime((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                // Clearing the timer lets the next startCountDown run and lets setNormalText
                // display again.
                timer = null;
                setText(normalText);
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };
        timer.start();
        return true;
    }

    private void showTime(long seconds) {
        // With formatting, 125 seconds shows "02:05", otherwise "125". Locale.ROOT keeps the
        // digits ASCII.
        String time = showFormatTime
                ? String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
                : String.valueOf(seconds);
        setText(prefix + time + suffix);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unless keep is set, the count stops here, so onFinish and its listener never run for it.
        // With keep set, the timer goes on updating the detached view.
        if (timer != null && !closeKeepCountDown) {
            timer.cancel();
            timer = null;
        }
    }
}
