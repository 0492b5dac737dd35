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

    /** Dimmed while disabled, as the record page's 合成 is. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1.0f : 0.2f);
    }

    public void setHighLight(boolean highLight) {
        setBackgroundColor(highLight ? 0xFFFF5A5F : 0xFF4CAF50);
    }
}
