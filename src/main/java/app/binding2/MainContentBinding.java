/*
 * View binding for a screen layout with a refresh layout, a list, a footer, a content area and two
 * included sub-layouts. inflate builds the view tree without attaching it, adds it to the parent
 * when asked, and then calls bind. bind looks up each required child by id in a fixed order and
 * wraps the two included roots in their own bindings. The first missing child stops the lookup and
 * raises a NullPointerException naming that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yalantis.ucrop.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainContentBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ConstraintLayout contentLayout;

  public final ClassicsFooter footer;

  public final HeaderBinding headerBinding;

  public final TitleBarBinding titleBarBinding;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public MainContentBinding(RelativeLayout root, ConstraintLayout contentLayout,
      ClassicsFooter footer, HeaderBinding headerBinding,
      TitleBarBinding titleBarBinding, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.footer = footer;
    this.headerBinding = headerBinding;
    this.titleBarBinding = titleBarBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static MainContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. Inflating
   * with attachToParent false still lets a non-null parent supply the root's layout params.
   */
  public static MainContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493026, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainContentBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the variable id names the
    // missing view. For example, if the footer is absent, id holds the footer's id and the header,
    // title bar, list and refresh layout are never looked up.
    missingId: {
      id = 2131296468;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296615;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131296796;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The included header is wrapped in its own binding right away, before the title bar and the
      // list are looked up.
      HeaderBinding binding_headerBinding = HeaderBinding.bind(headerBinding);

      id = R.id.layout_title_bar;
      View titleBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBinding == null) {
        break missingId;
      }
      // The title bar include is handled the same way: its root is found first, then wrapped by
      // TitleBarBinding.bind.
      TitleBarBinding binding_titleBarBinding = TitleBarBinding.bind(titleBarBinding);

      id = 2131297078;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297082;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so bind throws ClassCastException for a root of any
      // other type.
      return new MainContentBinding((RelativeLayout) rootView, contentLayout, footer,
          binding_headerBinding, binding_titleBarBinding, recyclerView, refreshLayout);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
