package soft.dev.shengqu.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

/**
 * Base of the wheel layouts: inflates the subclass's layout into itself, lets it find its views and
 * read its attributes (in that order), then listens to each of its wheels.
 */
public abstract class BaseWheelLayout extends LinearLayout implements OnWheelChangedListener {

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, getLayoutResId(), this);
        initView(context);
        initAttrs(context, attrs);
        for (WheelView wheelView : getWheelViews()) {
            wheelView.setOnWheelChangedListener(this);
        }
    }

    public abstract int getLayoutResId();

    public abstract List<WheelView> getWheelViews();

    public abstract void initAttrs(Context context, AttributeSet attrs);

    public abstract void initView(Context context);

    /** state 1 while a wheel is dragged, 0 when it stops. */
    public void onWheelScrolling(WheelView wheelView, int state) {
    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
        onWheelScrolling(view, state);
    }

    @Override
    public void onWheelSelected(WheelView wheelView, int position) {
    }
}
