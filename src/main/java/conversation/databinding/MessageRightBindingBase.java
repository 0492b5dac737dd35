/*
 * Holds the views of a right-side message row as final fields assigned once from constructor
 * arguments. Besides the fields it shares with the left-side base, it keeps an error icon, a
 * message container and a sending progress bar, and it has no user name field. The date header is
 * a DateTimeHeaderBinding, which the subclass passes as null when absent.
 */
package conversation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class MessageRightBindingBase extends ViewDataBinding {
    public final android.widget.RelativeLayout root;
    public final DateTimeHeaderBinding dateHeader;
    public final android.widget.TextView footerTip;
    public final android.widget.TextView headerTip;
    public final android.widget.ImageView errorIcon;
    public final soft.dev.shengqu.conversation.view.MessageLinearMaxWidth messageContent;
    public final android.widget.TextView sentFrom;

    public final android.widget.FrameLayout avatarLayout;
    public final soft.dev.shengqu.conversation.view.HeaderWrapper headerWrapper;
    public final android.widget.FrameLayout frame;
    public final android.widget.RelativeLayout messageContainer;
    public final soft.dev.shengqu.conversation.messages.ItemMessageRight itemMessage;
    public final android.widget.ProgressBar sendingProgress;

    /**
     * Subclasses must follow this parameter order, which differs from field order: errorIcon comes
     * right after headerTip, messageContainer and sendingProgress follow itemMessage, and sentFrom
     * comes last. Values are stored as given, with no null checks.
     */
    public MessageRightBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout root
        , DateTimeHeaderBinding dateHeader
        , android.widget.TextView footerTip
        , soft.dev.shengqu.conversation.view.MessageLinearMaxWidth messageContent
        , android.widget.TextView headerTip
        , android.widget.ImageView errorIcon
        , android.widget.FrameLayout frame
        , soft.dev.shengqu.conversation.view.HeaderWrapper headerWrapper
        , android.widget.FrameLayout avatarLayout
        , soft.dev.shengqu.conversation.messages.ItemMessageRight itemMessage
        , android.widget.RelativeLayout messageContainer
        , android.widget.ProgressBar sendingProgress
        , android.widget.TextView sentFrom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.dateHeader = dateHeader;
        this.footerTip = footerTip;
        this.headerTip = headerTip;
        this.errorIcon = errorIcon;
        this.messageContent = messageContent;
        this.sentFrom = sentFrom;
        this.avatarLayout = avatarLayout;
        this.headerWrapper = headerWrapper;
        this.frame = frame;
        this.itemMessage = itemMessage;
        this.messageContainer = messageContainer;
        this.sendingProgress = sendingProgress;
    }
}
