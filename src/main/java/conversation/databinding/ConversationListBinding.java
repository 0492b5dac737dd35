/*
 * Base class for a titled, pull-to-refresh message list. A subclass finds the back button, title,
 * refresh layout and list, and passes them here. It also implements setBackClick;
 * ConversationFragmentBinding puts that listener on backButton.
 */
package conversation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of a titled, refreshable message list, and the back click its screen sets.
 */
public abstract class ConversationListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public ConversationListBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            ImageView backButton,
            TextView titleText,
            SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView) {
        // localFieldCount is the number of observables the subclass watches;
        // ConversationFragmentBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * ConversationFragmentBinding stores the listener and applies it on its next bind.
     */
    public abstract void setBackClick(@Nullable View.OnClickListener backClick);
}
