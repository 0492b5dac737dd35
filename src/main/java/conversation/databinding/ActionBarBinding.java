/*
 * Wraps an inflated action bar layout whose root must be a RelativeLayout, and exposes its flush
 * button, status text and divider as fields. The static bind method looks up each child under the
 * root. It either builds the binding or fails on the first child it cannot find.
 */
package conversation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import soft.dev.shengqu.conversation.R;

public final class ActionBarBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootView;

  public final Button flushButton;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  public final RelativeLayout rootAlias;

  public final TextView statusText;

  public final View dividerView;

  public ActionBarBinding(RelativeLayout rootView, Button flushButton,
      RelativeLayout rootAlias, TextView statusText, View dividerView) {
    this.rootView = rootView;
    this.flushButton = flushButton;
    this.rootAlias = rootAlias;
    this.statusText = statusText;
    this.dividerView = dividerView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActionBarBinding bind(View rootView) {
    int id;
    // Each lookup sets id before testing its result, so a break out of this block leaves id naming
    // the first view not found. A root that is not a RelativeLayout fails its cast with
    // ClassCastException instead.
    missingId: {
      id = R.id.bt_flush;
      Button flushButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flushButton == null) {
        break missingId;
      }

      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView statusText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.view;
      View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new ActionBarBinding((RelativeLayout) rootView, flushButton, rootAlias, statusText,
          dividerView);
    }
    // Turns the numeric id into its resource name, so the exception message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
