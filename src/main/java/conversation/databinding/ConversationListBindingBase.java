/*
 * Holds the views of a conversation list screen as final fields fixed at construction: back and
 * more buttons, an info container, a RecyclerView, a SmartRefreshLayout and an empty-state text.
 */
package conversation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ConversationListBindingBase extends ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView moreButton;
    public final android.widget.TextView emptyText;
    public final android.widget.LinearLayout infoContainer;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order:
     * emptyText comes last here. Each view is stored as given, with no null check.
     */
    public ConversationListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.ImageView moreButton
        , android.widget.LinearLayout infoContainer
        , androidx.recyclerview.widget.RecyclerView list
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.emptyText = emptyText;
        this.infoContainer = infoContainer;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
}
