/*
 * Binds a video list item whose included right-hand layout is driven by three variables: playing,
 * response and loading. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings pushes only the changed values into bottomBar and then runs bottomBar's own
 * pending bindings. The bits are 0x1 for an include change, 0x2 playing, 0x4 response, 0x8 loading
 * and 0x10 for a full invalidate. Invalidation, pending checks and lifecycle owner are all
 * forwarded to bottomBar, so the nested binding stays in step with this one.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;
import soft.dev.zchat.player.DetailPlayer;

public class MainVideoItemBinding extends DetailPlayerBinding {

    /**
     * Five binding slots in total.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray sViewsWithIds;

    static {
        // The included layout is declared inside the view at slot 0, and its binding lands in slot
        // 2.
        sIncludes.setIncludes(0
                , new String[] {"item_main_right_layout"}
                , new int[] {2}
                , new int[] {2131493042});

        // Maps three view ids to slots 1, 3 and 4 so mapBindings can find views that have no
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296408, 1);
        sViewsWithIds.put(2131297479, 3);
        sViewsWithIds.put(2131296738, 4);
    }

    public final RelativeLayout root;

    public long mDirtyFlags = -1L;

    public MainVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 is wrapped with TitleBinding.bind only when present, and is otherwise passed as null.
     * Slot 2 already holds the included layout's binding object.
     */
    public MainVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initialize components
        super(bindingComponent, root, 1
                , bindings[1] != null ? TitleBinding.bind((View) bindings[1]) : null
                , (ImageView) bindings[4]
                , (MainRightLayoutBinding) bindings[2]
                , (DetailPlayer) bindings[3]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Registers bottomBar as a child binding of this one.
        setContainedBinding(this.bottomBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x10 and also invalidates bottomBar, so both bindings fully
     * redraw.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, even when this binding's own bits are
        // clear.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is playing, 2 is response and 29 is loading. Any other id returns false.
        if (24 == variableId) {
            setPlaying((Boolean) variable);
        } else if (2 == variableId) {
            setResponse((MainResponse) variable);
        } else if (29 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, so only setFavoriteFlag on bottomBar is re-run for this change.
     */
    @Override
    public void setPlaying(Boolean Playing) {
        this.mPlayingFlag = Playing;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Sets bit 0x8, which feeds setFollow on bottomBar.
     */
    @Override
    public void setLoading(Boolean Loading) {
        this.mLoadingFlag = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, which re-derives isUserSelf and passes the response on to bottomBar.
     */
    public void setResponse(MainResponse Response) {
        this.mMainResponse = Response;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((MainRightLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 for fieldId 0. That bit is in none of the masks in executeBindings, so the
     * only effect is another executeBindingsOn(bottomBar) pass.
     */
    public final boolean onChangeInclude(MainRightLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * bottomBar gets the same owner, so any LiveData it observes follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        bottomBar.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean playing = mPlayingFlag;
        MainResponse response = mMainResponse;
        Boolean loading = mLoadingFlag;
        // Each mask pairs one variable's bit with 0x10. Example: after only setLoading, dirtyFlags
        // is 0x8, so 0x12 and 0x14 give 0 and only setFollow runs.
        long playingDirtyFlags = 0x12L & dirtyFlags;
        long responseDirtyFlags = 0x14L & dirtyFlags;
        // response != null ? response.isUserSelf() : false
        boolean responseIsUserSelf = responseDirtyFlags != 0 && response != null ? response.isUserSelf() : false;
        long loadingDirtyFlags = dirtyFlags & 0x18L;
        if (playingDirtyFlags != 0) {
            this.bottomBar.setFavoriteFlag(playing);
        }
        // The response and the isUserSelf result derived from it are pushed together, so the two
        // stay consistent in bottomBar.
        if (responseDirtyFlags != 0) {
            this.bottomBar.setFavorite(responseIsUserSelf);
            this.bottomBar.setResponse(response);
        }
        if (loadingDirtyFlags != 0) {
            this.bottomBar.setFollow(loading);
        }
        // Runs on every pass, even with no bits set here, so bottomBar's own dirty state is always
        // flushed.
        executeBindingsOn(bottomBar);
    }
}
