/*
 * Binds an interactive message row to its bean. Setters and a LiveData observer set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. The follow state comes from the bean's followed LiveData,
 * observed as local field 0, so a change reruns the action-button styling. Click listeners are
 * created once in the constructor and read the current bean and handlers when fired. The bean's
 * subtype decides whether the follow button, the post image or the badge is shown.
 */
package conversation.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import soft.dev.shengqu.common.bean.NullableBoolean;
import soft.dev.shengqu.conversation.R;
import soft.dev.shengqu.conversation.data.InteractiveMsgUiBean;
import soft.dev.shengqu.longlink.msg.ProtocolType;

public class InteractiveMsgItemBindingImpl extends InteractiveMsgItemBinding implements app.analytics.PositionClickListener.ItemClickCallback, callback.ItemLongClickHandler.ItemLongClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Avatar click listener; onItemClick sees it as source id 3.
     */
    public final View.OnClickListener mCallback4;
    /**
     * Row long-click listener; the long-click callback does not check its source id.
     */
    public final View.OnLongClickListener mCallback2;
    /**
     * Row click listener; onItemClick sees it as source id 1.
     */
    public final View.OnClickListener mCallback3;
    /**
     * Text view in slot 3 that shows the post title. The abstract parent has no public field for
     * it.
     */
    public final TextView mboundView3;

    /**
     * Setters and onFollowedChanged set bits under the lock, and executeBindings takes and clears
     * them.
     */
    public long mDirtyFlags = -1L;

    public InteractiveMsgItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and its eight child views at 1 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public InteractiveMsgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the followed LiveData that executeBindings registers at local field
        // 0. Slot order differs from parameter order; for example, the user name is slot 5 but the
        // time text is slot 8.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.postImageView.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.actionButton.setTag(null);
        this.followBadge.setTag(null);
        this.contentView.setTag(null);
        this.userNameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // The numbers are source ids passed back to onItemClick and the long-click callback, so
        // they must match the cases there.
        mCallback4 = new app.analytics.PositionClickListener(this, 3);
        mCallback2 = new callback.ItemLongClickHandler(this, 2);
        mCallback3 = new app.analytics.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings (0x20, 0x28, 0x30, 0x31) includes 0x20, so this
            // one bit rebinds every view and listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, telling the caller the variable does not belong to
        // this layout.
        if (soft.dev.shengqu.BR.onclickFun == variableId) {
            setClickHandler((Function2) variable);
        }
        else if (soft.dev.shengqu.BR.onLongClickFun == variableId) {
            setLongClickHandler((Function1) variable);
        }
        else if (soft.dev.shengqu.BR.chatFollowClick == variableId) {
            setChatFollowClick((View.OnClickListener) variable);
        }
        else if (soft.dev.shengqu.BR.bean == variableId) {
            setBean((InteractiveMsgUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable InteractiveMsgUiBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // Only marks the bean as changed. Its fields are read later, in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(soft.dev.shengqu.BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLongClickHandler(@Nullable Function1 LongClickHandler) {
        this.longClickHandler = LongClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(soft.dev.shengqu.BR.onLongClickFun);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable Function2 ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(soft.dev.shengqu.BR.onclickFun);
        super.requestRebind();
    }

    @Override
    public void setChatFollowClick(@Nullable View.OnClickListener ChatFollowClick) {
        this.chatFollowClick = ChatFollowClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(soft.dev.shengqu.BR.chatFollowClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the followed LiveData registered in executeBindings, so the
                // cast holds for that id.
                return onFollowedChanged((androidx.lifecycle.MutableLiveData<NullableBoolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onFollowedChanged(androidx.lifecycle.MutableLiveData<NullableBoolean> object, int fieldId) {
        // Only a change reported for BR._all sets the follow bit. Returning true tells
        // ViewDataBinding that the binding must be rerun.
        if (fieldId == soft.dev.shengqu.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    // Dirty bits: 0x1 followed state, 0x2 click handler, 0x4 long-click handler,
    // 0x8 chat/follow click, 0x10 bean, 0x20 full rebind.
    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A setter that runs during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener chatFollowClick = this.chatFollowClick;
        InteractiveMsgUiBean bean = this.bean;
        // Needed only when the bean or a full rebind is pending; otherwise it stays 0 and is not
        // used.
        int commentReplyType = (dirtyFlags & 0x30L) != 0 ? ViewDataBinding.safeUnbox(ProtocolType.IM_MSG_COMMENT_REPLY.getCode()) : 0;
        java.lang.String beanPostTitle = null;
        java.lang.Boolean followedBooleanValue = null;
        // 0x31 covers the follow state, the bean and a full rebind. Any of these can change the
        // subtype or the followed value that drive the action button.
        long followDirtyFlags = dirtyFlags & 0x31L;
        boolean isFollowType;
        int actionButtonTextColor;
        boolean notFollowType;
        boolean isCommentReply;
        java.lang.String beanUserName;
        java.lang.String timeText;
        java.lang.String beanAvatar;
        java.lang.String beanPostImageUrl;
        java.lang.String actionButtonText;
        Drawable actionButtonBackground;
        java.lang.String beanContentText;
        if (followDirtyFlags != 0) {
            int followType = ViewDataBinding.safeUnbox(ProtocolType.IM_MSG_FOLLOW.getCode());
            java.lang.Integer beanSubType;
            LiveData followed;
            if (bean != null) {
                beanSubType = bean.getSubType();
                followed = bean.isFollowed();
            }
            else {
                followed = null;
                beanSubType = null;
            }
            // Moves the observer at local field 0 to the current bean's followed LiveData. With a
            // null bean nothing is registered, so a previous bean's state stops driving this row.
            updateLiveDataRegistration(0, followed);
            // A null subtype unboxes to 0, so it matches the follow code only if that code is 0.
            int beanSubTypeValue = ViewDataBinding.safeUnbox(beanSubType);
            NullableBoolean followedValue;
            if (followed != null) {
                followedValue = (NullableBoolean) followed.getValue();
            }
            else {
                followedValue = null;
            }
            isFollowType = beanSubTypeValue == followType;
            if (followDirtyFlags != 0) {
                if (isFollowType) {
                        // Records the follow-type branch in the local flags; the visibility test
                        // below reads this bit.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            followedBooleanValue = followedValue != null ? followedValue.getBooleanValue() : null;
            // No LiveData, no value, or a null boolean all count as not following.
            boolean isFollowing = ViewDataBinding.safeUnbox(followedBooleanValue);
            if ((dirtyFlags & 0x31L) != 0) {
                if (isFollowing) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: if followed holds true, the button gets the grey background, black text and
            // the conversation_chat string. False or unknown gives the black background, white
            // text and conversation_re_follow.
            if (isFollowing) {
                actionButtonBackground = AppCompatResources.getDrawable(this.actionButton.getContext(), R.drawable.conversation_bg_btn_grey_radius6);
            }
            else {
                actionButtonBackground = AppCompatResources.getDrawable(this.actionButton.getContext(), R.drawable.conversation_bg_btn_black_radius6);
            }
            actionButtonTextColor = ViewDataBinding.getColorFromResource(this.actionButton, isFollowing ? R.color.black : R.color.white);
            if ((dirtyFlags & 0x31L) != 0) {
                dirtyFlags |= isFollowing ? 0x200L : 0x100L;
            }
            actionButtonText = this.actionButton.getResources().getString(isFollowing ? R.string.conversation_chat : R.string.conversation_re_follow);
            // Subtype checks and bean fields are refreshed only when the bean or a full rebind is
            // pending, so a follow-state change alone leaves the text views untouched.
            long beanDirtyFlags = dirtyFlags & 0x30L;
            if (beanDirtyFlags != 0) {
                notFollowType = beanSubTypeValue != followType;
                isCommentReply = beanSubTypeValue == commentReplyType;
            }
            else {
                isCommentReply = false;
                notFollowType = false;
            }
            if (beanDirtyFlags != 0) {
                java.lang.Long beanTimestamp;
                if (bean != null) {
                    beanPostTitle = bean.getPostTitle();
                    beanAvatar = bean.getAvatar();
                    beanUserName = bean.getUserName();
                    beanPostImageUrl = bean.getPostImageUrl();
                    beanTimestamp = bean.getTimestamp();
                    beanContentText = bean.getContentText();
                }
                else {
                    beanTimestamp = null;
                    beanUserName = null;
                    beanAvatar = null;
                    beanPostImageUrl = null;
                    beanContentText = null;
                }
                // When the bean is missing, a null timestamp is passed through to the formatter.
                timeText = app.util.TimeFormatter.INSTANCE.formatRelativeTime(beanTimestamp);
            }
            else {
                timeText = null;
                beanUserName = null;
                beanPostImageUrl = null;
                beanAvatar = null;
                beanPostTitle = null;
                beanContentText = null;
            }
        }
        else {
            beanPostTitle = null;
            timeText = null;
            beanContentText = null;
            beanUserName = null;
            actionButtonBackground = null;
            actionButtonText = null;
            beanPostImageUrl = null;
            beanAvatar = null;
            actionButtonTextColor = 0;
            isCommentReply = false;
            notFollowType = false;
            isFollowType = false;
        }
        long followFlags = 0x31L & dirtyFlags;
        // The follow/chat button only shows for follow messages once the follow state is known.
        boolean actionButtonVisible = followFlags != 0 && isFollowType ? (dirtyFlags & 0x80L) != 0 ? followedBooleanValue != null : false : false;
        // Attached only on a full rebind because the listeners read the bean and handlers when
        // fired, so later setter calls need no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(mCallback3);
            this.rootLayout.setOnLongClickListener(mCallback2);
            this.avatarView.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            app.image.BindingAdapters.loadImage(this.avatarView, beanAvatar, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.conversation_msg_ic_head_normal), AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.conversation_msg_ic_head_normal), null, null, true, null, false, null);
            // The post image shows for every subtype except follow messages, and the badge shows
            // only for comment replies.
            app.image.BindingAdapters.setVisible(this.postImageView, notFollowType);
            app.image.BindingAdapters.loadImage(this.postImageView, beanPostImageUrl, null, null, 8, null, null, true, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanPostTitle);
            app.image.BindingAdapters.setVisible(this.followBadge, isCommentReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, beanContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, beanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeText);
        }
        if (followFlags != 0) {

            app.image.BindingAdapters.setVisible(this.actionButton, actionButtonVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, actionButtonBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            this.actionButton.setTextColor(actionButtonTextColor);
        }
        // 0x28 is the chat/follow listener bit or a full rebind. The listener is set as given,
        // including null.
        if ((dirtyFlags & 0x28L) != 0) {
            this.actionButton.setOnClickListener(chatFollowClick);
        }
    }
    /**
     * Source 3 is the avatar and source 1 is the row. Both pass the clicked view and the current
     * bean, which may be null, and do nothing when no click handler is set.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                InteractiveMsgUiBean bean = this.bean;
                boolean clickHandlerJavaLangObjectNull = false;
                Function2 clickHandler = this.clickHandler;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.invoke(this.avatarView, bean);
                }
                break;
            }
            case 1: {
                InteractiveMsgUiBean bean = this.bean;
                boolean clickHandlerJavaLangObjectNull = false;
                Function2 clickHandler = this.clickHandler;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.invoke(this.rootLayout, bean);
                }
                break;
            }
        }
    }
    /**
     * Used for the single long-click source, so sourceId is ignored. With no handler it returns
     * false and the long click is not consumed; otherwise the handler's Boolean decides.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        Function1 longClickHandler = this.longClickHandler;
        InteractiveMsgUiBean bean = this.bean;
        boolean longClickHandlerJavaLangObjectNull = false;
        boolean listenerResult = false;
        longClickHandlerJavaLangObjectNull = (longClickHandler) != (null);
        if (longClickHandlerJavaLangObjectNull) {
            listenerResult = ((Boolean) longClickHandler.invoke(bean)).booleanValue();
        }
        return listenerResult;
    }
}
