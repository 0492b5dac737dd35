/*
 * Draws a small filled triangle pointing down and sizes the view to fit the triangle exactly.
 */
package soft.dev.shengqu.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.util.DisplayUtils;

public class SharpView extends View {
    public int arrowWidth = 0;
    public int arrowHeight = 0;
    public Context context;

    public SharpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initSize();
    }

    public final void initSize() {
        // Converts 6dp and 16dp to pixels once, in the constructor. onDraw and onMeasure both use
        // the resulting values.
        arrowHeight = DisplayUtils.dpToPx(context, 6.0F);
        arrowWidth = DisplayUtils.dpToPx(context, 16.0F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#CC000000"));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        Path path = new Path();
        // The top edge spans the full width and the tip sits at the bottom centre; with a width of
        // 16 px the tip is at x = 8.
        path.moveTo(0, 0);
        path.lineTo(arrowWidth, 0);
        path.lineTo(arrowWidth/2, arrowHeight);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides the size from the parent's measure spec with the arrow size, whatever layout
        // params are given.
        setMeasuredDimension(arrowWidth, arrowHeight);
    }
}
