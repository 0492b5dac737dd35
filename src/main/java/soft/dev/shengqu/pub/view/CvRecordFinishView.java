package soft.dev.shengqu.pub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The finish button of the record page; highlighted once the take reaches its full length. */
public class CvRecordFinishView extends View {
    public CvRecordFinishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(120);
        setHighLight(false);
    }

    public void setHighLight(boolean highLight) {
        setBackgroundColor(highLight ? 0xFFFF5A5F : 0xFF4CAF50);
    }
}
