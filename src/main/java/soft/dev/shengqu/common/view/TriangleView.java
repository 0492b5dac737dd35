/*
 * Draws a filled triangle pointing up, down, left or right, using a colour, size and direction
 * read from XML attributes. Without attributes it is 50 by 50 pixels, black and pointing up.
 * onMeasure reports that same size.
 */
package soft.dev.shengqu.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import soft.dev.shengqu.common.R;

public class TriangleView extends View {
    public final int DIRECTION_UP = 0;
    public final int DIRECTION_DOWN = 1;
    public final int DIRECTION_RIGHT = 2;
    public final int DIRECTION_LEFT = 3;


    /**
     * One Paint is reused and set up again on every draw.
     */
    public Paint paint = new Paint();
    public int color = Color.BLACK;
    public int width = 50;
    public int height = 50;
    public int direction = DIRECTION_UP;

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TriangleView, 0, 0);
        color = typedArray.getColor(R.styleable.TriangleView_triangle_view_color, color);
        // getDimension gives pixels as a float; the cast drops the fraction.
        width = (int) typedArray.getDimension(R.styleable.TriangleView_triangle_view_resolutionWidth, width);
        height = (int) typedArray.getDimension(R.styleable.TriangleView_triangle_view_resolutionHeight, height);
        direction = typedArray.getInt(R.styleable.TriangleView_triangle_view_direction, direction);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        Path path = new Path();
        // Each case gives three corners inside width by height; for DOWN at 50 by 50 they are
        // (0,0), (50,0) and (25,50). A direction outside 0 to 3 adds no points, so nothing is
        // drawn.
        switch (direction) {
            case DIRECTION_DOWN:
                path.moveTo(0, 0);
                path.lineTo(width, 0);
                path.lineTo(width/2, height);
                break;
            case DIRECTION_RIGHT:
                path.moveTo(0, 0);
                path.lineTo(0, height);
                path.lineTo(width, height/2);
                break;
            case DIRECTION_LEFT:
                path.moveTo(0, height/2);
                path.lineTo(width, height);
                path.lineTo(width, 0);
                break;
            case DIRECTION_UP:
                path.moveTo(0, height);
                path.lineTo(width, height);
                path.lineTo(width/2, 0);
                break;
        }
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the attribute size in place of what the parent's measure spec asks for.
        setMeasuredDimension(width, height);
    }
}
