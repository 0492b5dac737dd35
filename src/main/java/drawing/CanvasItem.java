/*
 * Abstract base for canvas items: holds a bounds RectF and an integer x/y offset set through its
 * setters, and leaves draw to subclasses.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * 画布绘制项基类
 */
public abstract class CanvasItem {
    // 绘制位置与区域
    public RectF bounds;
    public int offsetX, offsetY;

    public CanvasItem() {

    }

    public void setPosition(int x, int y){
        offsetX = x;
        offsetY = y;
    }

    public void setBounds(RectF rectF){
        bounds = rectF;
    }

    // 绘制到画布
    public abstract void draw(Canvas canvas, int mode, int mask);
}
