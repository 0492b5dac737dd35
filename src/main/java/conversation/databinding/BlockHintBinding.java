/*
 * Wraps a layout whose root must be a LinearLayout and which holds one required TextView,
 * block_hint; bind finds that child under the root or throws.
 */
package conversation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import soft.dev.shengqu.conversation.R;

public final class BlockHintBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final TextView blockHint;

  public BlockHintBinding(LinearLayout rootView,
      TextView blockHint) {
    this.rootView = rootView;
    this.blockHint = blockHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BlockHintBinding bind(View rootView) {
    int id;
    // A missing block_hint breaks out with id still set, and the exception message carries that
    // id's resource name; a root that is not a LinearLayout fails the cast with ClassCastException
    // instead.
    missingId: {
      id = R.id.block_hint;
      TextView blockHint = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (blockHint == null) {
        break missingId;
      }

      return new BlockHintBinding((LinearLayout) rootView, blockHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
