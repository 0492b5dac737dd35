/*
 * A custom View that adds no drawing, measuring or state; every constructor chains down to the
 * three-argument View constructor.
 */
package soft.dev.zchat.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RegisterProgressView extends View {

    public RegisterProgressView(Context context) {
        this(context, null);
    }

    public RegisterProgressView(Context context, AttributeSet attrs) {
        // Passing 0 as defStyleAttr means no theme attribute supplies default styling.
        this(context, attrs, 0);
    }

    public RegisterProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
