/*
 * Declares typed handles for a paged content screen: a background image, a content container, a
 * progress bar, a ViewPager2 and an empty-state text. The base ViewDataBinding is initialised
 * first with the component, root and field count. The constructor then sets each handle once from
 * the views a subclass supplies.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class LoadingPagerBinding extends ViewDataBinding {

    public final ImageView ivBackground;
    public final RelativeLayout rlContent;
    public final ProgressBar progressBar;
    public final ViewPager2 viewPager;
    public final TextView tvEmpty;
    
    public LoadingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBackground, RelativeLayout rlContent, ProgressBar progressBar
        , ViewPager2 viewPager, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.rlContent = rlContent;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
        this.tvEmpty = tvEmpty;
    }

}
