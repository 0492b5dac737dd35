package soft.dev.shengqu.pub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A round button of the record page; the page sets its click listener and visibility. */
public class CvReRecordView extends View {
    public CvReRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF9E9E9E);
        setMinimumHeight(120);
    }
}
