/*
 * Abstract binding base for a notification banner that holds an icon, title text and content text,
 * plus two click-listener variables, one for closing the banner and one for opening notifications.
 * Subclasses supply the views through the constructor and implement the two setters.
 */
package conversation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NotifyBannerBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;

    // variables
    public View.OnClickListener closeClickListener;
    /**
     * Neither listener field is assigned in this class, so both start as null.
     */
    public View.OnClickListener openNotifyClickListener;

    public NotifyBannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView titleText
        , android.widget.TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.contentText = contentText;
    }
    /**
     * Null is allowed here, per the annotation, and the same holds for setOpenNotifyClick.
     */
    public abstract void setCloseClick(@Nullable android.view.View.OnClickListener CloseClick);

    public abstract void setOpenNotifyClick(@Nullable android.view.View.OnClickListener OpenNotifyClick);

}
