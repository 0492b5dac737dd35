/*
 * Binds a FollowUser to a row's avatar image, name text and divider visibility. The follow
 * container, post text and action text are only looked up. setUser stores the user, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then copies and clears the flags under a lock and, if
 * the user bit or the full-invalidate bit is set, reads the name, avatar URL and online state and
 * applies them. A null user or a null online value gives null text, a null avatar URL and a hidden
 * divider.
 */
package conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.BR;
import app.image.ImageHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import soft.dev.shengqu.common.db.FollowUser;
import soft.dev.shengqu.conversation.R;

public class FollowUserItemBinding extends FollowUserBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the views without binding expressions are listed; the avatar, divider and name text
        // use slots 1 to 3 and are the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_post, 4);
        sViewsWithIds.put(R.id.fl_follow, 5);
        sViewsWithIds.put(R.id.tv_operate, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FollowUserItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, three bound views at 1 to 3 and three id-only views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FollowUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; executeBindings treats it like a user change
                // because its 0x3 mask covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, telling the caller that the variable was not
        // accepted.
        if (BR.user == variableId) {
            setUser((FollowUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable FollowUser User) {
        this.user = User;
        synchronized(this) {
            // OR-ing keeps any other pending bit, such as a full invalidate, set.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see the user change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setUser that arrives
            // during the pass marks the binding dirty again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNameTextLine = null;
        java.lang.String userAvatarUrlLine = null;
        boolean userIsOnlineGetValue = false;
        int userIsOnlineViewVisibleViewGone = 0;
        java.lang.Boolean userIsOnlineLine = null;

        FollowUser user = this.user;

        // The mask is 0x3, user bit 0x1 plus invalidate bit 0x2; for example, after only setUser
        // the flags are 0x1, 0x1 & 0x3 is 1, and the values are read again.
        if ((dirtyFlags & 0x3L) != 0) {

            if (user != null) {
                // read user.name
                userNameTextLine = user.getName();
                // read user.avatar
                userAvatarUrlLine = user.getAvatar();
                // read user.isOnline
                userIsOnlineLine = user.getIsOnline();
            }


            // read safeUnbox(user.isOnline)
            userIsOnlineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(userIsOnlineLine);
        // Following the mapping below, 0x8 records an online user and 0x4 records an offline user,
        // and only the local copy of the flags is changed.
        if((dirtyFlags & 0x3L) != 0) {
            if(userIsOnlineGetValue) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read safeUnbox(user.isOnline) ? View.VISIBLE : View.GONE
            userIsOnlineViewVisibleViewGone = ((userIsOnlineGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when one of these bits was set, so a pass with no relevant change
        // leaves them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageHelper.load(this.avatar, userAvatarUrlLine, 0);
            TextViewBindingAdapter.setText(this.nameText, userNameTextLine);
            // The divider is shown only for a true online value; for example, an isOnline of null
            // unboxes to false and gives GONE.
            this.divider.setVisibility(userIsOnlineViewVisibleViewGone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): !safeUnbox(user.isOnline)
        flag 3 (0x8L): safeUnbox(user.isOnline)
    flag mapping end*/
}
