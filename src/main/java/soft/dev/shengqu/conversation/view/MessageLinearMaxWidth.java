package soft.dev.shengqu.conversation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The frame around a message's content: a LinearLayout no wider than the width its row sets.
 */
public class MessageLinearMaxWidth extends LinearLayout {

    /** In pixels; 0 until the row sets it, meaning no cap. */
    private int maxWidth;

    public MessageLinearMaxWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        if (maxWidth > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(widthMeasureSpec) > maxWidth)) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
