package soft.dev.zchat.account.view;

import android.widget.RelativeLayout;

public class VerifyCodeLayout extends RelativeLayout {
    /**
     * Protected, so instances come only from subclasses or this package.
     */
    protected VerifyCodeLayout() {
        super(null);
    }
}
