/*
 * Draws a pill-shaped recording bar. setWaveData writes level bytes into a 30-slot ring buffer.
 * onDraw paints the buffer oldest to newest as centred bars from the left, with the time from
 * setTime as m:ss at the right. Each setter only stores its value and calls invalidate. The
 * measured width of the time text decides how much room the bars get.
 */
package soft.dev.zchat.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * The chat's recording bar: a rounded background, the loudness of the last moments as bars and
 * the elapsed time (m:ss) at the right.
 */
public class RecordView extends View {
    private static final int BARS = 30;
    private final byte[] levels = new byte[BARS];
    /**
     * The slot the next byte goes to. Once the buffer has wrapped, this is also the oldest entry.
     */
    private int head;
    private long time;
    private int bgColor = Color.parseColor("#FFFFE000");
    private int waveColor = Color.BLACK;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWaveData(byte[] data) {
        for (byte b : data) {
            // Only the newest 30 bytes survive: feeding 40 bytes overwrites the first 10.
            levels[head] = b;
            head = (head + 1) % BARS;
        }
        invalidate();
    }

    public void setTime(long time) {
        this.time = time;
        invalidate();
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public void setWaveColor(int color) {
        waveColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        paint.setColor(bgColor);
        rect.set(0, 0, w, h);
        // Radii of h/2 make both ends fully round.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(waveColor);
        paint.setTextSize(h * 0.4f);
        // Time is in milliseconds: 125000 gives "2:05".
        String label = String.format(Locale.CHINA, "%d:%02d", time / 60000, time / 1000 % 60);
        float textWidth = paint.measureText(label);
        canvas.drawText(label, w - textWidth - h / 2, h * 0.64f, paint);
        // Bars fill the space from h/2 to an h gap before the text. With w=600, h=60 and a text
        // width of 60: (600-60-90)/30 = 15 per bar, each bar 7.5 wide.
        float step = (w - textWidth - h * 1.5f) / BARS;
        for (int i = 0; i < BARS; i++) {
            // Starting at head draws the oldest level first, so the newest is rightmost.
            int level = Math.abs(levels[(head + i) % BARS]);
            // A floor of 8% keeps silence visible as a thin line; level 127 reaches 60% of the
            // height.
            float barHeight = Math.max(h * 0.08f, h * 0.6f * level / 127f);
            float x = h / 2 + i * step;
            rect.set(x, (h - barHeight) / 2, x + step * 0.5f, (h + barHeight) / 2);
            canvas.drawRect(rect, paint);
        }
    }
}
