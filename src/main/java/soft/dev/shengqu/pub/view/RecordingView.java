/*
 * Each setter stores its value and calls invalidate, so the next onDraw paints the ring and text
 * from it; recordState is kept for getRecordState only and does not change the drawing.
 */
package soft.dev.shengqu.pub.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The record button while recording: a ring filled to the progress (0..100), the state and a text. */
public class RecordingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int recordState;
    private int progress;
    private String recordText = "";

    public RecordingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(120);
        paint.setTextSize(36f);
    }

    public int getRecordState() {
        return recordState;
    }

    public void setRecordState(int recordState) {
        this.recordState = recordState;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setRecordText(String recordText) {
        this.recordText = recordText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring fits the largest square across the view's top, centred horizontally: a 300×200
        // view gives size 200 and left 50.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(0xFFFF5A5F);
        // Inset by 4, half the stroke width, so the stroke stays inside the square; the sweep
        // starts at the top and runs clockwise, so a progress of 25 gives 90 degrees.
        canvas.drawArc(left + 4, 4, left + size - 4, size - 4, -90, 360f * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        canvas.drawText(recordText, left + size / 4, size / 2, paint);
    }
}
