package soft.dev.zchat.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class VerifyCodeLayout extends RelativeLayout {
    /**
     * The constructor that layouts inflate it with, and that subclasses call.
     */
    public VerifyCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
