package soft.dev.shengqu.pub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A round button of the record page; the page sets its click listener and visibility. */
public class RecordView extends View {
    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFFF5A5F);
        setMinimumHeight(120);
    }
}
