/*
 * View binding for a header whose root is a LinearLayout. bind looks up its two child views by id
 * and returns a binding holding them; if either is missing, it throws a NullPointerException
 * naming the id that was not found.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soft.dev.shengqu.R;

/**
 * View binding of the feed's empty/failed header (@id/layout_empty in fragment_main): a hint and
 * a reload button.
 */
public final class HeaderBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView hintText;

  public final TextView reloadButton;

  public HeaderBinding(LinearLayout root, TextView hintText, TextView reloadButton) {
    this.root = root;
    this.hintText = hintText;
    this.reloadButton = reloadButton;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static HeaderBinding bind(View rootView) {
    // id always holds the id being looked for, so the error names the missing one: if tv_hint is
    // found but tv_reload is not, the message names tv_reload.
    int id = R.id.tv_hint;
    TextView hintText = ViewBindings.findChildViewById(rootView, id);
    if (hintText != null) {
      id = R.id.tv_reload;
      TextView reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton != null) {
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new HeaderBinding((LinearLayout) rootView, hintText, reloadButton);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
