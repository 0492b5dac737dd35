/*
 * View binding for a block with three child views under a LinearLayout root. bind looks them up in
 * a fixed order and returns the binding once all three are found, or throws a NullPointerException
 * naming the first id that is missing.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soft.dev.shengqu.R;
import soft.dev.shengqu.common.view.MoreTextView;

/**
 * View binding of a feed item's title block (@id/bottom_layout in item_main_recycler): the play
 * count, the publisher's name and the foldable title.
 */
public final class TitleBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView playCount;

  public final TextView publisherName;

  public final MoreTextView titleView;

  public TitleBinding(LinearLayout root, TextView playCount, TextView publisherName,
      MoreTextView titleView) {
    this.root = root;
    this.playCount = playCount;
    this.publisherName = publisherName;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static TitleBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id it was
    // looking for. Lookups run in the order play count, name, title, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.tv_play_count;
      TextView playCount = ViewBindings.findChildViewById(rootView, id);
      if (playCount == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView publisherName = ViewBindings.findChildViewById(rootView, id);
      if (publisherName == null) {
        break missingId;
      }
      id = R.id.tv_title;
      // findChildViewById is generic, so the result is typed as MoreTextView without a cast here.
      MoreTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      return new TitleBinding((LinearLayout) rootView, playCount, publisherName, titleView);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
