/*
 * Abstract data binding for the main conversation screen that holds typed references to its header
 * views (back and more buttons, title, unread count), the divider, the swipe-refresh message list,
 * and the bottom layout with its message bar. A concrete subclass maps the views and passes them
 * in through the constructor; this class only stores them.
 */
package conversation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import soft.dev.shengqu.conversation.view.MessageBottomBar;

public abstract class ConversationMainBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final View divider;
    @NonNull
    public final MessageBottomBar bottomBar;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView unreadCountText;


    /**
     * Forwards the binding component, the root and the count of observed fields to
     * ViewDataBinding, then stores each view. The view fields are final and are set only here.
     */
    public ConversationMainBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ImageView backButton
        , @NonNull ImageView moreButton
        , @NonNull View divider
        , @NonNull MessageBottomBar bottomBar
        , @NonNull RecyclerView messageList
        , @NonNull LinearLayout bottomLayout
        , @NonNull SwipeRefreshLayout swipeRefresh
        , @NonNull TextView titleText
        , @NonNull TextView unreadCountText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.divider = divider;
        this.bottomBar = bottomBar;
        this.messageList = messageList;
        this.bottomLayout = bottomLayout;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.unreadCountText = unreadCountText;
    }

}
