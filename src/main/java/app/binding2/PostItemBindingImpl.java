/*
 * Binds a post's action views (favoriteIcon, two animations and three count texts) to a
 * MainResponse plus three Boolean flags. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, recomputes
 * only the values whose input bits are set, and writes only those views. Six LiveData inputs are
 * observed under local field ids 0 to 5, matching the onFieldChange cases and dirty bits 0x1 to
 * 0x20. Bits 0x800 and above never stay in mDirtyFlags; they record branch outcomes inside one
 * executeBindings call.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.lottie.LikeViewKt;
import androidx.core.content.ContextCompat;

import soft.dev.shengqu.BR;
import soft.dev.shengqu.R;
import soft.dev.shengqu.common.bean.NullableBoolean;
import soft.dev.shengqu.common.bean.PostObs;
import soft.dev.shengqu.common.bean.UserInfoObs;
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;

public class PostItemBindingImpl extends MainRightLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids listed here fill slots 7 to 17 of the 18-slot array. Slots 1 to 6 are not listed, yet
     * the constructor reads them as the six views that receive bound values, and it reads slot 0
     * as the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collectLayout, 7);
        sViewsWithIds.put(R.id.collectCountView, 8);
        sViewsWithIds.put(R.id.startLayout, 9);
        sViewsWithIds.put(R.id.followLayout, 10);
        sViewsWithIds.put(R.id.followView, 11);
        sViewsWithIds.put(R.id.followImageView, 12);
        sViewsWithIds.put(R.id.likeView, 13);
        sViewsWithIds.put(R.id.likeLayout, 14);
        sViewsWithIds.put(R.id.likeImageView, 15);
        sViewsWithIds.put(R.id.commentImageView, 16);
        sViewsWithIds.put(R.id.commentCountView, 17);
    }
    // views
    public final LinearLayout rootView;

    public PostItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observed local fields, ids 0 to 5, used by
     * updateLiveDataRegistration. Each cast must match the view type found in its slot, and the
     * slot order decides which view lands in which base field.
     */
    public PostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[16]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[17]
            , (ImageView) bindings[15]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (LottieAnimationView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            );
        // Only the root and the six views that get bound values have their tags cleared here.
        this.favoriteIcon.setTag(null);
        this.favoriteAnimation.setTag(null);
        this.likeAnimation.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.commentCount.setTag(null);
        this.followText.setTag(null);
        this.likeCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is the full-rebind flag. It lies inside every mask that
                // executeBindings tests (0x601, 0x602, 0x604, 0x608, 0x620, 0x7d0), so the next
                // pass recomputes and writes every view.
                mDirtyFlags = 0x400L;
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

    /**
     * Ids 29, 28, 24 and 2 route to setFollow, setFavorite, setFavoriteFlag and setResponse, and
     * any other id returns false. A value of the wrong type throws at the cast, while null is
     * accepted and stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setFollow((Boolean) variable);
        }
        else if (28 == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (24 == variableId) {
            setFavoriteFlag((Boolean) variable);
        }
        else if (2 == variableId) {
            setResponse((MainResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order. It stores the value, ORs its own bit (0x40, 0x80, 0x100
     * or 0x200) under the lock, notifies property observers with the same id that setVariable
     * uses, and then requests a rebind. Storing before marking lets the rebind read the new value.
     */
    @Override
    public void setFollow(Boolean Follow) {
        this.mFollow = Follow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setFavorite(Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setFavoriteFlag(Boolean FavoriteFlag) {
        this.mFavoriteFlag = FavoriteFlag;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x200 lies in every mask, so a new response recomputes all views and moves every
     * LiveData registration onto the new response's objects.
     */
    @Override
    public void setResponse(MainResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means that a setter running during this
        // pass sets fresh bits for the next pass, and those bits are not wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean follow = this.mFollow;
        Boolean favorite = this.mFavorite;
        Boolean favoriteFlag = this.mFavoriteFlag;
        MainResponse response = this.mResponse;
        // Mask 0x7d0 covers every input of the follow view: the followed LiveData (0x10), follow,
        // favorite, favoriteFlag, the response and a full rebind.
        long followDirty = dirtyFlags & 0x7d0L;
        boolean followUnset;
        // safeUnbox turns a null Boolean into false, so a null follow counts as unset. The branch
        // bit chosen here, 0x10000 for unset or 0x8000 for set, tells the later step whether
        // favoriteFlag must be read.
        if (followDirty != 0L) {
            // read !safeUnbox(follow)
            followUnset = !ViewDataBinding.safeUnbox(follow);
            if (followDirty != 0L) {
                if (followUnset) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        } else {
            followUnset = false;
        }
        Drawable collectViewDrawable;
        String commentNumText;
        boolean liked;
        String collectedNumText;
        String likeNumText;
        NullableBoolean followedValue;

        // Mask 0x7ff covers all input bits; when none of them is set, every derived value stays
        // null or false and no view is written. Values in branches that are not taken are also set
        // to null or false. Each final write checks the same mask as the branch that computed its
        // value, so those placeholders never reach a view.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Mask 0x62f selects the post-derived values: the five postObs LiveData bits, the
            // response and a full rebind. A null response gives a null postObs, and every value
            // below then becomes null or false.
            if ((dirtyFlags & 0x62fL) != 0L) {
                PostObs postObs;
                if (response != null) {
                    // read response.postObs
                    postObs = response.getPostObs();
                } else {
                    postObs = null;
                }
                long collectedDirty = dirtyFlags & 0x601L;
                if (collectedDirty != 0L) {
                    LiveData<Boolean> collectedLiveData;
                    if (postObs != null) {
                        // read response.postObs.isCollected
                        collectedLiveData = postObs.isCollected();
                    } else {
                        collectedLiveData = null;
                    }
                    // This call observes the LiveData as local field 0, so a later change reaches
                    // onFieldChange(0, ...), but only once a lifecycle owner is set on the
                    // binding. Passing null stops observing the previous object. Fields 1 to 5
                    // below use the same pattern.
                    updateLiveDataRegistration(0, collectedLiveData);
                    // A null LiveData or a null value unboxes to false. For example, a null
                    // response gives collected false and selects the second drawable resource.
                    boolean collected = ViewDataBinding.safeUnbox(collectedLiveData != null ? collectedLiveData.getValue() : null);
                    if (collectedDirty != 0L) {
                            dirtyFlags |= collected ? 0x1000L : 0x800L;
                    }
                    // getDrawable needs a Context, which is taken from the icon itself. The
                    // drawable is resolved again on every pass in which any bit of 0x601 is set.
                    collectViewDrawable = ContextCompat.getDrawable(favoriteIcon.getContext(), collected ? 2131167113 : 2131167112);
                } else {
                    collectViewDrawable = null;
                }
                if ((dirtyFlags & 0x602L) != 0L) {
                    MutableLiveData<Integer> commentNum;
                    if (postObs != null) {
                        // read response.postObs.commentNum
                        commentNum = postObs.getCommentNum();
                    } else {
                        commentNum = null;
                    }
                    updateLiveDataRegistration(1, commentNum);
                    if (postObs != null) {
                        // parseNum receives the LiveData object itself, not its value, and returns
                        // the text shown in commentCount.
                        commentNumText = postObs.parseNum(commentNum);
                    } else {
                        commentNumText = null;
                    }
                } else {
                    commentNumText = null;
                }
                if ((dirtyFlags & 0x604L) != 0L) {
                    LiveData<Boolean> likedLiveData;
                    if (postObs != null) {
                        // read response.postObs.isLiked
                        likedLiveData = postObs.isLiked();
                    } else {
                        likedLiveData = null;
                    }
                    updateLiveDataRegistration(2, likedLiveData);
                    liked = ViewDataBinding.safeUnbox(likedLiveData != null ? likedLiveData.getValue() : null);
                } else {
                    liked = false;
                }
                if ((dirtyFlags & 0x608L) != 0L) {
                    MutableLiveData<Integer> collectedNum;
                    if (postObs != null) {
                        // read response.postObs.collectedNum
                        collectedNum = postObs.getCollectedNum();
                    } else {
                        collectedNum = null;
                    }
                    updateLiveDataRegistration(3, collectedNum);
                    if (postObs != null) {
                        collectedNumText = postObs.parseNum(collectedNum);
                    } else {
                        collectedNumText = null;
                    }
                } else {
                    collectedNumText = null;
                }
                if ((dirtyFlags & 0x620L) != 0L) {
                    MutableLiveData<Integer> likeNum;
                    if (postObs != null) {
                        // read response.postObs.likeNum
                        likeNum = postObs.getLikeNum();
                    } else {
                        likeNum = null;
                    }
                    updateLiveDataRegistration(5, likeNum);
                    if (postObs != null) {
                        likeNumText = postObs.parseNum(likeNum);
                    } else {
                        likeNumText = null;
                    }
                } else {
                    likeNumText = null;
                }
            } else {
                liked = false;
                likeNumText = null;
                collectViewDrawable = null;
                commentNumText = null;
                collectedNumText = null;
            }
            // The follow view needs response.userInfoObs.isFollowed whenever any of its inputs
            // changes, even when only a Boolean flag changed, because bindLikeState receives the
            // followed value as well as notFollowed.
            if ((dirtyFlags & 0x7d0L) != 0L) {
                UserInfoObs userInfoObs;
                if (response != null) {
                    // read response.userInfoObs
                    userInfoObs = response.getUserInfoObs();
                } else {
                    userInfoObs = null;
                }
                LiveData<NullableBoolean> followed;
                if (userInfoObs != null) {
                    // read response.userInfoObs.isFollowed
                    followed = userInfoObs.isFollowed();
                } else {
                    followed = null;
                }
                updateLiveDataRegistration(4, followed);
                if (followed != null) {
                    // The NullableBoolean is kept as it is, null included, and passed to
                    // bindLikeState; only notFollowed unboxes its boolean.
                    followedValue = followed.getValue();
                } else {
                    followedValue = null;
                }
            } else {
                followedValue = null;
            }
        } else {
            followedValue = null;
            liked = false;
            likeNumText = null;
            collectViewDrawable = null;
            commentNumText = null;
            collectedNumText = null;
        }

        // read (!follow) && (!favoriteFlag)
        boolean followAndFavoriteFlagUnset;
        // favoriteFlag is read only when follow was unset (0x10000), matching the short-circuit of
        // (!follow) && (!favoriteFlag); otherwise the result starts as false.
        if ((0x10000L & dirtyFlags) != 0L) {
            followAndFavoriteFlagUnset = !ViewDataBinding.safeUnbox(favoriteFlag);
        } else {
            followAndFavoriteFlagUnset = false;
        }
        long favoriteFlagDirty = dirtyFlags & 0x7d0L;
        if (favoriteFlagDirty != 0L) {
            // If follow was set, the conjunction is false whatever the flag holds. The outcome is
            // recorded as 0x4000 when both are unset, or 0x2000 otherwise, and that bit decides
            // whether favorite is read next.
            if (!followUnset) {
                followAndFavoriteFlagUnset = false;
            }
            if (favoriteFlagDirty != 0L) {
                if (followAndFavoriteFlagUnset) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        } else {
            followAndFavoriteFlagUnset = false;
        }

        // read (!follow) && (!favoriteFlag) && (!favorite)
        boolean allFlagsUnset;
        // favorite is read only when follow and favoriteFlag were both unset; the outcome is
        // 0x40000, which allows the followed value to be read, or 0x20000.
        if ((0x4000L & dirtyFlags) != 0L) {
            allFlagsUnset = !ViewDataBinding.safeUnbox(favorite);
        } else {
            allFlagsUnset = false;
        }
        long favoriteDirty = dirtyFlags & 0x7d0L;
        if (favoriteDirty != 0L) {
            if (!followAndFavoriteFlagUnset) {
                allFlagsUnset = false;
            }
            if (favoriteDirty != 0L) {
                if (allFlagsUnset) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        } else {
            allFlagsUnset = false;
        }

        // read all flags unset && !safeUnbox(response.userInfoObs.isFollowed.value.booleanValue)
        boolean notFollowed = (dirtyFlags & 0x40000L) != 0L ? !ViewDataBinding.safeUnbox(followedValue != null ? followedValue.getBooleanValue() : null) : false;
        long followViewDirty = 0x7d0L & dirtyFlags;
        // notFollowed is true only when follow, favoriteFlag and favorite are all false or null
        // and the followed boolean is not true. Worked case: follow null, favoriteFlag false,
        // favorite false and a null followed value set 0x10000, 0x4000 and 0x40000, then give
        // !safeUnbox(null) = true. With follow true, the chain stops at 0x8000 and notFollowed is
        // false.
        if (followViewDirty == 0L || !allFlagsUnset) {
            notFollowed = false;
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0L) {
                // Each write is guarded by the same mask as the branch that computed its value.
                // For example, a change to likeNum alone (0x20) writes only likeCount.
                ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, collectViewDrawable);
        }
        if (followViewDirty != 0L) {
                // bindLikeState gets both the raw followed value and the combined notFollowed
                // result. It runs whenever any bit of 0x7d0 is set, including when only follow,
                // favorite or favoriteFlag changed.
                LikeViewKt.bindLikeState(this.favoriteAnimation, followedValue, notFollowed);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
                // liked is false when the response, postObs, the LiveData or its value is null.
                LikeViewKt.playLikeAnimation(this.likeAnimation, liked);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
                TextViewBindingAdapter.setText(this.commentCount, commentNumText);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
                TextViewBindingAdapter.setText(this.followText, collectedNumText);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
                TextViewBindingAdapter.setText(this.likeCount, likeNumText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Dispatches a LiveData change by the local field id it was registered under in
     * executeBindings: 0 is collected, 1 commentNum, 2 liked, 3 collectedNum, 4 followed and 5
     * likeNum. Any other id returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return this.onChangeCollected((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return this.onChangeCommentNum((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return this.onChangeLiked((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return this.onChangeCollectedNum((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return this.onChangeFollowed((MutableLiveData<NullableBoolean>) object, fieldId);
            case 5 :
                return this.onChangeLikeNum((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler ORs its input's bit only when fieldId is BR._all, the id for a
     * whole-object change, and returns true so that the base class schedules a rebind. The new
     * value is read from the LiveData in executeBindings, not from the argument passed here.
     */
    public final boolean onChangeCollectedNum(MutableLiveData<Integer> CollectedNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommentNum(MutableLiveData<Integer> CommentNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCollected(MutableLiveData<Boolean> Collected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiked(MutableLiveData<Boolean> Liked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLikeNum(MutableLiveData<Integer> LikeNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowed(MutableLiveData<NullableBoolean> Followed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): response.postObs.isCollected
        flag 1 (0x2L): response.postObs.commentNum
        flag 2 (0x4L): response.postObs.isLiked
        flag 3 (0x8L): response.postObs.collectedNum
        flag 4 (0x10L): response.userInfoObs.isFollowed
        flag 5 (0x20L): response.postObs.likeNum
        flag 6 (0x40L): follow
        flag 7 (0x80L): favorite
        flag 8 (0x100L): favoriteFlag
        flag 9 (0x200L): response
        flag 10 (0x400L): null
        flag 11 (0x800L): collected ? collected drawable : uncollected drawable
        flag 12 (0x1000L): collected ? collected drawable : uncollected drawable
        flag 13 (0x2000L): (!follow) && (!favoriteFlag)
        flag 14 (0x4000L): (!follow) && (!favoriteFlag)
        flag 15 (0x8000L): !follow
        flag 16 (0x10000L): !follow
        flag 17 (0x20000L): (!follow) && (!favoriteFlag) && (!favorite)
        flag 18 (0x40000L): (!follow) && (!favoriteFlag) && (!favorite)
    flag mapping end*/
    //end
}
