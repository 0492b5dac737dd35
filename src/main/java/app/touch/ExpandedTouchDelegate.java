/*
 * TouchDelegate that passes touches on to a list of child delegates. On ACTION_DOWN, the first
 * child in insertion order that accepts the event becomes active. Later moves go to that child,
 * and UP or CANCEL go to it and then clear it. Its own bounds are an empty shared Rect, so only
 * the children decide hits.
 */
package app.touch;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;

public class ExpandedTouchDelegate extends TouchDelegate {

    /**
     * 当前激活的touch代理
     */
    public TouchDelegate activeDelegate;

    /**
     * 代理集合 列表
     */
    public ArrayList<TouchDelegate> delegates;

    public static final Rect tempRect = new Rect();


    public ExpandedTouchDelegate(View view) {
        super(tempRect, view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TouchDelegate targetDelegate = null;
        // Any other action, such as a second pointer going down, is not forwarded and returns
        // false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (delegates != null) {
                    for (TouchDelegate d : delegates) {
                        if (d != null && d.onTouchEvent(event)) {
                            activeDelegate = d;
                            return true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                targetDelegate = activeDelegate;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                targetDelegate = activeDelegate;
                activeDelegate = null;
        }
        return (targetDelegate == null ? false : targetDelegate.onTouchEvent(event));
    }

    public void addDelegate(TouchDelegate delegate) {
        if (delegates == null)
            delegates = new ArrayList<>();
        delegates.add(delegate);
    }
}
