/*
 * Declares the data-binding class for a tabbed pager screen. It holds an included title bar
 * binding, a container, a TabLayout, a ViewPager and a ViewStubProxy for a stub that is inflated
 * later. No variables are declared; the constructor only stores the views it receives.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final ProgressItemBinding titleBar;

    public final FrameLayout container;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public final ViewStubProxy stubProxy;

    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount,
                           ProgressItemBinding titleBar, FrameLayout container, TabLayout tabLayout, ViewPager viewPager,
                           ViewStubProxy stubProxy) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.stubProxy = stubProxy;
    }
}
