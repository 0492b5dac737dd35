package soft.dev.shengqu.pub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The area of the record page that holds its hints. */
public class RecordTipsLayout extends FrameLayout {
    public RecordTipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
