/*
 * Holds the main fragment's recycler view and view pager, both fixed at construction, plus a view
 * model field that the concrete binding assigns through setViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import soft.dev.shengqu.common.viewpager.SViewPager;
import soft.dev.shengqu.vm.MainViewModel;

public abstract class MainFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SViewPager viewPager;

  /**
   * Written by setViewModel, directly or through setVariable with id 59.
   */
  public MainViewModel mViewModel;

  public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }
}
