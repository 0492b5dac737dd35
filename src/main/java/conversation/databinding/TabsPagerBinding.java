/*
 * Holds the three views of a screen whose tab strip drives a ViewPager2, next to a back button; a
 * subclass that knows the layout finds the views and passes them in.
 */
package conversation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of a tabbed pager screen: back button, tab strip and the pager the tabs drive.
 */
public abstract class TabsPagerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TabLayout mTableLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public TabsPagerBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            ImageView backButton,
            TabLayout mTableLayout,
            ViewPager2 viewPager) {
        // ViewDataBinding keeps the root and the count of observed fields; the view fields are
        // final, so they stay fixed for the binding's life.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.mTableLayout = mTableLayout;
        this.viewPager = viewPager;
    }
}
