// Stand-in for the wheel picker library's com.github.gzuliyujiang.wheelview.widget.WheelView
// (com.github.gzuliyujiang:wheelview is not served): a small working wheel that draws the selected
// item in the middle with its neighbours above and below, and moves one item per item height dragged.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

import wheel.ValueFormatter;

/**
 * Draws up to five items centred on the selection, the middle one black, and changes the selection
 * only by dragging, one step per item height moved with the remainder kept in dragOffset, so at
 * density 2 a 100 px drag moves up one item and keeps 20 px; there is no fling or settling scroll
 * here, unlike the library's wheel, which keeps scrolling after a fling.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    protected final List<Object> data = new ArrayList<>();
    private int currentPosition;
    private ValueFormatter formatter;
    private CharSequence label;
    private OnWheelChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private float lastY;
    private float dragOffset;
    private int dragStartPosition;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Text size and item height are fixed here and no attributes are read from attrs, while
        // the library's wheel takes both from XML attributes and setters.
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = 40 * density;
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        currentPosition = Math.max(0, Math.min(currentPosition, data.size() - 1));
        invalidate();
    }

    @SuppressWarnings("unchecked")
    public <T> T getItem(int position) {
        return position >= 0 && position < data.size() ? (T) data.get(position) : null;
    }

    public <T> T getCurrentItem() {
        return getItem(currentPosition);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Selects the item equal to value; a value not in the data leaves the selection as it is. */
    public void setDefaultValue(Object value) {
        int position = data.indexOf(value);
        if (position >= 0) {
            setDefaultPosition(position);
        }
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            currentPosition = position;
            invalidate();
        }
    }

    public void setFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    /** Text drawn after every item, e.g. a unit. */
    public void setLabel(CharSequence label) {
        this.label = label;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public String formatItem(int position) {
        Object item = getItem(position);
        String text = formatter != null ? formatter.format(item) : String.valueOf(item);
        return label != null ? text + label : text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth() + (int) (itemHeight * 2), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centreY = getHeight() / 2f;
        float baseline = (paint.descent() + paint.ascent()) / 2f;
        for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
            int position = currentPosition + i;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(formatItem(position), getWidth() / 2f, centreY + i * itemHeight - baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragOffset = 0;
                dragStartPosition = currentPosition;
                if (listener != null) {
                    listener.onWheelScrollStateChanged(this, 1);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                int steps = (int) (dragOffset / itemHeight);
                if (steps != 0) {
                    dragOffset -= steps * itemHeight;
                    currentPosition = Math.max(0, Math.min(data.size() - 1, currentPosition - steps));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onWheelScrollStateChanged(this, 0);
                    if (currentPosition != dragStartPosition) {
                        listener.onWheelSelected(this, currentPosition);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
