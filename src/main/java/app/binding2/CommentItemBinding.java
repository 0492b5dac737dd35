/*
 * Binds one comment row. It takes a CommentBean, watches four of the bean's observable fields, and
 * pushes the author, text, time, like and reply counts and several visibility states into the
 * views held by CommentItemBindingBase2. Setters and field-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later swaps the flags out under the lock,
 * derives values only for the dirty bits, and writes only the views those bits affect. Bits 0x1 to
 * 0x8 track the observables registered as local fields 0 to 3, 0x10 tracks the comment variable,
 * 0x20 tracks a full invalidation, and higher bits record which branch a derived boolean took.
 */
package app.binding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import app.image.BindingAdapters;
import app.image.ImageHelper;
import app.util.StringUtils;
import app.util.TimeFormatter;

import soft.dev.shengqu.conversation.messages.AudioView;
import soft.dev.shengqu.data.CommentBean;
import soft.dev.shengqu.data.CommentStatusEnum;
import soft.dev.shengqu.data.Publisher;

public class CommentItemBinding extends CommentItemBindingBase2
{

    /**
     * No included layouts, so this is always null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of views that carry no binding tag to their slots 11 to 21 in the array built
     * by mapBindings. It is filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 of the mapped views, the row's outer layout.
     */
    public final LinearLayout root;

    /**
     * Slot 3. Its visibility follows statusVisible in executeBindings.
     */
    public final Group groupStatus;

    /**
     * Slot 4. It is shown only when statusVisible holds and the comment has a non-empty file URL.
     */
    public final Group groupAction;

    /**
     * Pending-change bits. executeBindings reads and clears them in one step, and every access is
     * under the lock on this.
     */
    public long mDirtyFlags;

    /**
     * Builds the 22-slot view array from the inflated row and hands it to the main constructor.
     */
    public CommentItemBinding(DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding(DataBindingComponent bindingComponent, View view,
                              Object aobj[])
    {

        // Passes 4 as the local field count so that slots 0 to 3 used by updateRegistration exist.
        // The casts depend on the slot order fixed by the layout tags and sViewsWithIds.
        super(bindingComponent, view, 4, (AudioView) aobj[15],
                (FrameLayout) aobj[19],
                (ConstraintLayout) aobj[11],
                (ImageView) aobj[1],
                (ImageView) aobj[13],
                (ImageView) aobj[5],
                (ImageView) aobj[17],
                (LinearLayout) aobj[18],
                (RecyclerView) aobj[21],
                (TextView) aobj[7],
                (TextView) aobj[16],
                (TextView) aobj[6],
                (TextView) aobj[12],
                (TextView) aobj[8],
                (TextView) aobj[14],
                (TextView) aobj[20],
                (TextView) aobj[10],
                (TextView) aobj[9],
                (TextView) aobj[2]);
        // invalidateAll below overwrites this, leaving only 0x20, so the first pass computes every
        // value.
        mDirtyFlags = -1L;
        // mapBindings used these tags only to find the views. They are cleared so later code sees
        // null tags.
        avatarView.setTag(null);
        likeView.setTag(null);
        root = (LinearLayout) aobj[0];
        root.setTag(null);
        groupStatus = (Group) aobj[3];
        groupStatus.setTag(null);
        groupAction = (Group) aobj[4];
        groupAction.setTag(null);
        textContent.setTag(null);
        textLikeNum.setTag(null);
        textRemoved.setTag(null);
        textReplyNum.setTag(null);
        textTime.setTag(null);
        textNickname.setTag(null);
        // Stores this binding on the root view so it can be found from the view again.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        // The local field index is the slot passed to updateRegistration: 0 is status, 1 is the
        // comment-number observable, 2 is the like state and 3 is the like count. The method
        // returns true, which schedules a rebind, only for a whole-value change.
        switch (i)
        {
            case 1: // '\001'
                return onChangeLikeCount((ObservableField) obj, j);
            case 2: // '\002'
                return onChangeShowIsLike((ObservableField) obj, j);
            case 3: // '\003'
                return onChangeShowLikeNum((ObservableField) obj, j);
            case 0: // '\0'
                return onChangeStatus((ObservableField) obj, j);
        }
        // An unknown slot causes no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        // Only variable id 11 is handled here. Any other id is left unset and reported with false.
        boolean flag = true;
        if (11 != i) {
            flag = false;
        } else {
            setComment((CommentBean) obj);
        }
        return flag;
    }

    @Override
    public void setComment(CommentBean CommentBean)
    {
        // A null comment is accepted. executeBindings then treats every bean value as null.
        mComment = CommentBean;
        synchronized (this)
        {
            // Bit 0x10 makes the next pass re-read every value derived from the bean.
            mDirtyFlags = mDirtyFlags | 16L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public final boolean onChangeStatus(ObservableField<Integer> observablefield, int i)
    {
        // Field id 0 means the whole observable value changed. Only that case marks bit 0x1 and
        // returns true.
        if (i == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Called for slot 1. Bit 0x2 only refreshes the reply number text in executeBindings.
     */
    public final boolean onChangeLikeCount(ObservableField<Integer> observablefield, int i)
    {
        if (i == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 2L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Called for slot 2. Bit 0x4 makes executeBindings choose the like drawable again.
     */
    public final boolean onChangeShowIsLike(ObservableField<Boolean> observablefield, int i)
    {
        if (i == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 4L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Called for slot 3. Bit 0x8 refreshes the like count text.
     */
    public final boolean onChangeShowLikeNum(ObservableField<Integer> observablefield, int i)
    {
        if (i == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 8L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public void executeBindings()
    {
        long l;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        synchronized (this)
        {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each bit of l marks a changed observable or variable; higher bits are set below for derived values.
        CommentBean commentBean = mComment;
        // Mask 0x31 covers a status change, a new comment or a full invalidation. Only then are
        // the status codes and the file flag recomputed.
        long statusDirty = l & 0x31L;
        int removedCode;
        int publishedCode;
        if (statusDirty != 0L) {
            // The enum codes are looked up only when needed. Otherwise they stay 0 and are not
            // used.
            removedCode = CommentStatusEnum.REMOVED.getCode();
            publishedCode = CommentStatusEnum.PUBLISHED.getCode();
        } else {
            removedCode = 0;
            publishedCode = 0;
        }
        Integer status;
        boolean hasFile;
        boolean isRemoved;
        boolean isPublished;
        Drawable likeDrawable;
        String text;
        String avatar;
        boolean hasLocation;
        String likeNumText;
        String locationName;
        String nickname;
        ObservableField<Integer> statusObs;
        String replyNumText;
        // Mask 0x3f covers all six input bits. With none set, every derived value keeps the empty
        // default from the final else branch.
        if ((l & 0x3fL) != 0L) {
            if (statusDirty != 0L) {
                String fileURL;
                if (commentBean != null) {
                    statusObs = commentBean.getStatusObs();
                    fileURL = commentBean.getFileURL();
                } else {
                    statusObs = null;
                    fileURL = null;
                }
                // Registers slot 0 on the current status observable in place of any earlier one,
                // so its later changes reach onChangeStatus.
                updateRegistration(0, statusObs);
                if (statusObs != null) {
                    status = statusObs.get();
                } else {
                    status = null;
                }
                boolean fileEmpty = TextUtils.isEmpty(fileURL);
                // safeUnbox turns a null status into 0, so a missing bean or observable compares
                // as status 0.
                int statusCode = ViewDataBinding.safeUnbox(status);
                hasFile = !fileEmpty;
                if (statusDirty != 0L) {
                    // 0x80 records that a file URL is present and 0x40 that it is absent. 0x80 is
                    // part of mask 0xb1, which is used for the action group.
                    l |= hasFile ? 128L : 64L;
                }
                isRemoved = statusCode == removedCode;
                isPublished = statusCode == publishedCode;
                // 0x400 (not published) lets the create-state check run later, and 0x800 records
                // that the comment is published.
                if ((l & 0xb1L) != 0L) {
                    if (isPublished) {
                        l |= 0x800L;
                    } else {
                        l |= 0x400L;
                    }
                }
            } else {
                // When the status is not dirty, these defaults are never written to views, because
                // the visibility writes also require 0x31.
                isPublished = false;
                isRemoved = false;
                statusObs = null;
                hasFile = false;
                status = null;
            }
            if ((l & 0x32L) != 0L) {
                ObservableField commentNumObs;
                if (commentBean != null) {
                    commentNumObs = commentBean.getCommentNumObs();
                } else {
                    commentNumObs = null;
                }
                // Slot 1 watches the comment-number observable, and its changes set bit 0x2.
                updateRegistration(1, commentNumObs);
                // Example: a value of 5 gives "5" followed by a fixed suffix. A null observable or
                // value gives "0" plus the suffix.
                replyNumText = String.valueOf(ViewDataBinding.safeUnbox(
                        commentNumObs != null ? (Integer) commentNumObs.get() : null)) + "\u6761\u56de\u590d";
            } else {
                replyNumText = null;
            }
            long showIsLikeDirty = l & 0x34L;
            if (showIsLikeDirty != 0L) {
                ObservableField<Boolean> showIsLike;
                if (commentBean != null) {
                    showIsLike = commentBean.getShowIsLike();
                } else {
                    showIsLike = null;
                }
                updateRegistration(2, showIsLike);
                // A null like state unboxes to false, which selects the second drawable.
                boolean isLike = ViewDataBinding.safeUnbox(showIsLike != null ? showIsLike.get() : null);
                if (showIsLikeDirty != 0L) {
                    // 0x2000 records the liked branch and 0x1000 the other branch.
                    l |= isLike ? 8192L : 4096L;
                }
                Context context;
                int drawableId;
                if (isLike) {
                    context = likeView.getContext();
                    drawableId = 2131167158;
                } else {
                    context = likeView.getContext();
                    drawableId = 2131167157;
                }
                // Loads the chosen drawable through the like view's own context.
                likeDrawable = ContextCompat.getDrawable(context, drawableId);
            } else {
                likeDrawable = null;
            }
            // Mask 0x30 covers a new comment or a full invalidation. Author, text and location are
            // plain bean getters and are not observed.
            long commentDirty = l & 0x30L;
            if (commentDirty != 0L) {
                Publisher publisher;
                if (commentBean != null) {
                    text = commentBean.getText();
                    publisher = commentBean.getPublisher();
                    locationName = commentBean.getLocationName();
                } else {
                    text = null;
                    publisher = null;
                    locationName = null;
                }
                // A missing publisher leaves both nickname and avatar null.
                if (publisher != null) {
                    nickname = publisher.getNickname();
                    avatar = publisher.getAvatar();
                } else {
                    avatar = null;
                    nickname = null;
                }
                // A null or empty location name counts as no location.
                hasLocation = !TextUtils.isEmpty(locationName);
                if (commentDirty != 0L) {
                    if (hasLocation) {
                        // 0x8000 makes the time text include the location, while 0x4000 alone
                        // leads to the bare time.
                        l |= 0x8000L;
                    } else {
                        l |= 0x4000L;
                    }
                }
            } else {
                text = null;
                avatar = null;
                locationName = null;
                nickname = null;
                hasLocation = false;
            }
            if ((l & 0x38L) != 0L) {
                ObservableField<Integer> showLikeNum;
                if (commentBean != null) {
                    showLikeNum = commentBean.getShowLikeNum();
                } else {
                    showLikeNum = null;
                }
                // Slot 3 watches the like count. formatCount receives its value even when that
                // value is null.
                updateRegistration(3, showLikeNum);
                likeNumText = StringUtils.formatCount(showLikeNum != null ? showLikeNum.get() : null);
            } else {
                likeNumText = null;
            }
        } else {
            likeNumText = null;
            isPublished = false;
            isRemoved = false;
            replyNumText = null;
            likeDrawable = null;
            locationName = null;
            nickname = null;
            hasFile = false;
            text = null;
            avatar = null;
            status = null;
            statusObs = null;
            hasLocation = false;
        }
        // 0x400 means the status was recomputed and is not the published code, so the create-state
        // comparison is needed.
        long createDirty = l & 0x400L;
        int createCode = createDirty != 0L ? CommentStatusEnum.CREATE.getCode() : 0;
        boolean statusVisible;
        String publishTime;
        String timeWithLocation;
        // Mask 0xc400 means either the create check or a location branch bit is pending.
        if ((l & 0xc400L) != 0L) {
            if (createDirty != 0L) {
                if (commentBean != null) {
                    // Re-reads the status observable and registers it again. With a null bean, the
                    // statusObs value from above is kept.
                    statusObs = commentBean.getStatusObs();
                }
                updateRegistration(0, statusObs);
                // Compares the current status with the create code. A null observable falls back
                // to the status read earlier, which unboxes to 0 when null.
                if (ViewDataBinding.safeUnbox(statusObs != null ? statusObs.get() : status) == createCode) {
                    statusVisible = true;
                } else {
                    statusVisible = false;
                }
            } else {
                statusVisible = false;
            }
            // Runs only when a location branch bit was set, which happens only for a new comment
            // or a full invalidation.
            if ((l & 0xc000L) != 0L) {
                Long publishDate;
                if (commentBean != null) {
                    publishDate = commentBean.getPublishDate();
                } else {
                    publishDate = null;
                }
                // Relative time text for the publish date, which may be null.
                publishTime = TimeFormatter.instance.formatRelativeTime(publishDate);
                if ((l & 0x8000L) != 0L) {
                    // Example: time text T and location L give T, then a separator character, then
                    // L.
                    String timePrefix = publishTime + "\u00b7";
                    timeWithLocation = timePrefix + locationName;
                } else {
                    timeWithLocation = null;
                }
            } else {
                timeWithLocation = null;
                publishTime = null;
            }
        } else {
            timeWithLocation = null;
            statusVisible = false;
            publishTime = null;
        }
        boolean actionVisible;
        // Mask 0xb1 adds the file bit 0x80 to the status inputs. The action group shows only when
        // the status group shows and a file URL exists.
        if ((l & 0xb1L) != 0L) {
            // Published comments show the status group as well as newly created ones.
            if (isPublished) {
                statusVisible = true;
            }
            if ((l & 0x31L) != 0L) {
                if (statusVisible) {
                    // 0x200 enables the content text check below, and 0x100 records the hidden
                    // case.
                    l |= 0x200L;
                } else {
                    l |= 0x100L;
                }
            }
            // Example: a published comment with a file URL shows both groups, while one without a
            // file shows only the status group.
            if ((l & 0x31L) != 0L && hasFile) {
                actionVisible = statusVisible;
            } else {
                actionVisible = false;
            }
        } else {
            statusVisible = false;
            actionVisible = false;
        }
        long textDirty = l & 0x30L;
        // With a location, the combined time-and-location text is used; otherwise the bare time is
        // used. The value is null when the comment was not rebound.
        String timeText = textDirty != 0L ? hasLocation ? timeWithLocation : publishTime : null;
        boolean textVisible;
        if ((l & 0x200L) != 0L) {
            // The text is read again here because the bean texts are loaded only under 0x30, while
            // 0x200 can come from a status change alone.
            if (commentBean != null) {
                text = commentBean.getText();
            }
            textVisible = !TextUtils.isEmpty(text);
        } else {
            textVisible = false;
        }
        long visibilityDirty = l & 0x31L;
        // The content text is shown only when the status group is visible and the text is not
        // empty.
        if (visibilityDirty == 0L || !statusVisible) {
            textVisible = false;
        }
        // The bean texts and the avatar are written only for a new comment or a full invalidation,
        // never for observable changes.
        if (textDirty != 0L) {
            ImageHelper.load(avatarView, avatar, soft.dev.shengqu.R.drawable.ic_common_default_avatar);
            TextViewBindingAdapter.setText(textContent, text);
            TextViewBindingAdapter.setText(textTime, timeText);
            TextViewBindingAdapter.setText(textNickname, nickname);
        }
        if ((l & 0x34L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(likeView, likeDrawable);
        }
        // All four visibility writes share the 0x31 condition, so they always change together.
        if (visibilityDirty != 0L) {
            BindingAdapters.setVisible(groupStatus, statusVisible);
            BindingAdapters.setVisible(groupAction, actionVisible);
            BindingAdapters.setVisible(textContent, textVisible);
            // The removed notice shows when the status code equals the removed code, whatever the
            // other groups show.
            BindingAdapters.setVisible(textRemoved, isRemoved);
        }
        if ((l & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(textLikeNum, likeNumText);
        }
        if ((l & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(textReplyNum, replyNumText);
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Replaces any pending bits with 0x20 alone. Every input mask in executeBindings
            // includes 0x20, so the next pass recomputes and writes everything.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Returns true while a setter, field change or invalidation is waiting for
            // executeBindings.
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    static
    {
        sIncludes = null;
        // Slots 11 to 21 are views found by id. The constructor casts them into the base class
        // fields by these slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296689, 11);
        sViewsWithIds.put(2131297318, 12);
        sViewsWithIds.put(2131296710, 13);
        sViewsWithIds.put(2131297386, 14);
        sViewsWithIds.put(2131296389, 15);
        sViewsWithIds.put(2131297314, 16);
        sViewsWithIds.put(2131296713, 17);
        sViewsWithIds.put(2131296833, 18);
        sViewsWithIds.put(2131296603, 19);
        sViewsWithIds.put(2131297410, 20);
        sViewsWithIds.put(2131297118, 21);
    }
}
