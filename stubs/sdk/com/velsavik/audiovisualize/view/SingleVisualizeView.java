// Stands for the audio visualiser library's SingleVisualizeView (not served by any registry): while playing
// (play(position)) it draws moving bars along its bottom edge; stop() clears them.
package com.velsavik.audiovisualize.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class SingleVisualizeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startedAt = -1;
    private int startPosition;

    public SingleVisualizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xCCFFFFFF);
    }

    /** Starts the bars as at playback position positionMs. */
    public void play(int positionMs) {
        startPosition = positionMs;
        startedAt = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stop() {
        startedAt = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startedAt < 0) return;
        long t = startPosition + SystemClock.uptimeMillis() - startedAt;
        int bars = 16;
        float slot = (float) getWidth() / bars;
        for (int i = 0; i < bars; i++) {
            float h = getHeight() / 4f * (0.5f + 0.5f * (float) Math.sin(t / 150.0 + i));
            canvas.drawRect(i * slot + slot / 4, getHeight() - h, i * slot + 3 * slot / 4, getHeight(), paint);
        }
        postInvalidateDelayed(50);
    }
}
