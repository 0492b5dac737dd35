// Stands for the audio visualiser library's TopBottomVisualizeView (not served by any registry):
// draws the waveform it is given as bars mirrored above and below the centre line.
package com.velsavik.audiovisualize.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TopBottomVisualizeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] waveform = new float[0];

    public TopBottomVisualizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF5A5F);
    }

    /** Values as re/im pairs (the layout of Visualizer.getFft); each pair's magnitude is one bar. */
    public void setWaveform(float[] data) {
        waveform = data == null ? new float[0] : data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int bars = waveform.length / 2;
        if (bars == 0) return;
        float slot = (float) getWidth() / bars;
        float mid = getHeight() / 2f;
        for (int i = 0; i < bars; i++) {
            float m = (float) Math.hypot(waveform[2 * i], waveform[2 * i + 1]);
            float h = Math.min(mid, m * mid / 128f);
            float left = i * slot + slot / 4;
            canvas.drawRect(left, mid - h, left + slot / 2, mid + h, paint);
        }
    }
}
