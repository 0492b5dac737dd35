/*
 * mapBindings fills a four-slot array, with the root at slot 0 and the back button, tab layout and
 * pager at slots 1 to 3. The constructor casts these into the parent's fields. The bind that
 * invalidateAll schedules only resets dirtyFlags.
 */
package conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import soft.dev.shengqu.conversation.R;

/**
 * Binding for conversation_activity_follow_list; it has no variables and only captures views by id.
 */
public class ConversationTabsBinding extends TabsPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; the others stay below 4, the length passed to mapBindings.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.mTableLayout, 2);
        sViewsWithIds.put(R.id.mViewPager2, 3);
    }

    public ConversationTabsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ConversationTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TabLayout) bindings[2],
                (ViewPager2) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding before the first bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is rejected with false, so setting any variable here has no effect.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction, when dirtyFlags is -1 and then 1, until
            // executeBindings zeroes it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
