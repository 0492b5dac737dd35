/*
 * Holds the views of a left-side message row as final fields, set once from constructor arguments,
 * so subclasses only map views to arguments. The date header is held as its own
 * DateTimeHeaderBinding rather than a view, and the subclass passes null when the layout has no
 * such header.
 */
package conversation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class MessageLeftBindingBase extends ViewDataBinding {
    public final android.widget.RelativeLayout root;
    public final DateTimeHeaderBinding dateHeader;
    public final android.widget.TextView footerTip;
    public final android.widget.TextView headerTip;
    public final soft.dev.shengqu.conversation.view.MessageLinearMaxWidth messageContent;
    public final android.widget.TextView sentFrom;

    public final android.widget.FrameLayout avatarLayout;
    public final soft.dev.shengqu.conversation.view.HeaderWrapper headerWrapper;
    public final android.widget.FrameLayout frame;
    public final soft.dev.shengqu.conversation.messages.ItemMessageLeft itemMessage;
    public final android.widget.TextView userName;

    /**
     * Subclasses must pass arguments in this order, which differs from the field order:
     * messageContent comes before headerTip, and frame before headerWrapper and avatarLayout.
     * Arguments are stored without null checks.
     */
    public MessageLeftBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout root
        , DateTimeHeaderBinding dateHeader
        , android.widget.TextView footerTip
        , soft.dev.shengqu.conversation.view.MessageLinearMaxWidth messageContent
        , android.widget.TextView headerTip
        , android.widget.FrameLayout frame
        , soft.dev.shengqu.conversation.view.HeaderWrapper headerWrapper
        , android.widget.FrameLayout avatarLayout
        , soft.dev.shengqu.conversation.messages.ItemMessageLeft itemMessage
        , android.widget.TextView sentFrom
        , android.widget.TextView userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.dateHeader = dateHeader;
        this.footerTip = footerTip;
        this.headerTip = headerTip;
        this.messageContent = messageContent;
        this.sentFrom = sentFrom;
        this.avatarLayout = avatarLayout;
        this.headerWrapper = headerWrapper;
        this.frame = frame;
        this.itemMessage = itemMessage;
        this.userName = userName;
    }
}
