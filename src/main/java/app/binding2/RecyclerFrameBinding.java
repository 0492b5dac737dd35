/*
 * View binding for a FrameLayout that holds one RecyclerView. inflate builds the tree unattached
 * and adds it to parent when asked. bind then finds the list by id and throws a
 * NullPointerException naming the id if the list is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerFrameBinding implements ViewBinding {
  public final FrameLayout root;

  public final RecyclerView recyclerView;

  public RecyclerFrameBinding(FrameLayout root, RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static RecyclerFrameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  public static RecyclerFrameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493034, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerFrameBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131297078;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind fails with ClassCastException on any other root
      // type.
      return new RecyclerFrameBinding((FrameLayout) rootView, recyclerView);
    }
    // This is reached only when the lookup above breaks out; id then still holds the list's id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
