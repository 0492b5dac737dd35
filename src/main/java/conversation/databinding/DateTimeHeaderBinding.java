/*
 * Wraps a date and time header whose root must be a LinearLayout, with required children date,
 * date_and_time and time found by bind. bind stops at the first absent child and throws with that
 * child's resource name. Otherwise it builds the binding with the root stored twice.
 */
package conversation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import soft.dev.shengqu.conversation.R;

public final class DateTimeHeaderBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final TextView date;

  public final LinearLayout dateAndTime;

  public final TextView time;

  /**
   * Same object as rootView, cast in bind only after the three lookups succeed.
   */
  public final LinearLayout rootCopy;

  public DateTimeHeaderBinding(LinearLayout rootView,
      TextView date, LinearLayout dateAndTime, TextView time,
      LinearLayout rootCopy) {
    this.rootView = rootView;
    this.date = date;
    this.dateAndTime = dateAndTime;
    this.time = time;
    this.rootCopy = rootCopy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DateTimeHeaderBinding bind(View rootView) {
    int id;
    // Lookups run in the order date, date_and_time, time, so if both date and time are absent the
    // error names date. A failed lookup leaves id set for the message built after the block.
    missingId: {
      id = R.id.date;
      TextView date = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_and_time;
      LinearLayout dateAndTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dateAndTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      LinearLayout rootCopy = (LinearLayout) rootView;

      return new DateTimeHeaderBinding((LinearLayout) rootView, date, dateAndTime, time, rootCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
