/*
 * A bare View adding nothing beyond the constructor used for XML inflation.
 */
package soft.dev.shengqu.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoginView extends View {
    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
