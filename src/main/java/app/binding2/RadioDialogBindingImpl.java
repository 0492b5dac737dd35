/*
 * Binds the three dialog buttons to the three action callbacks. Three PositionClickListener
 * objects, each created once with a fixed source id, are attached to the buttons only during a
 * full invalidation. A click calls onItemClick, which reads the matching action field at that
 * moment and invokes it if set. Action setters store the callback, mark a dirty bit and notify,
 * but executeBindings acts only on the invalidation bit, so new actions work without attaching
 * listeners again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.PositionClickListener;
import kotlin.jvm.functions.Function0;

/**
 * All three button listeners report to onItemClick through PositionClickListener.ItemClickCallback and are
 * told apart by source id.
 */
public class RadioDialogBindingImpl extends RadioDialogBinding implements PositionClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of untagged views mapped to slots 4 to 12 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and reused. The integer given to each PositionClickListener
     * is the source id passed back to onItemClick.
     */
    public final android.view.View.OnClickListener mCallbackOne;
    public final android.view.View.OnClickListener mCallbackThree;
    public final android.view.View.OnClickListener mCallbackTwo;
    /**
     * Bits 0x1, 0x2 and 0x4 mark the three actions, and 0x8 marks a full invalidation. Access is
     * guarded by the lock on this.
     */
    public long mDirtyFlags;

    public RadioDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: tagged views 0 to 3 and id-mapped views 4 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public RadioDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RadioGroup) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
        );
        // invalidateAll overwrites this at once, leaving only 0x8.
        mDirtyFlags = -1;
        buttonOne.setTag(null);
        buttonTwo.setTag(null);
        buttonThree.setTag(null);
        layoutContainer.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll so the pass it schedules has them to
        // attach.
        mCallbackThree = new PositionClickListener(this, 2);
        mCallbackOne = new PositionClickListener(this, 3);
        mCallbackTwo = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 18, 55 and 6 match the ids each setter notifies. Any other id returns
        // false.
        if (18 == variableId) {
            setActionOne((Function0) variable);
        } else if (55 == variableId) {
            setActionTwo((Function0) variable);
        } else if (6 == variableId) {
            setActionThree((Function0) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionThree(Function0 ActionThree) {
        this.mActionThree = ActionThree;
        synchronized (this) {
            // executeBindings acts only on 0x8, so this bit alone attaches nothing. The new
            // callback is read when a click happens.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setActionOne(Function0 ActionOne) {
        this.mActionOne = ActionOne;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setActionTwo(Function0 ActionTwo) {
        this.mActionTwo = ActionTwo;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock, so a bit set by a concurrent setter is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full invalidation. They can stay attached because they
        // read the action fields on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonOne.setOnClickListener(mCallbackOne);
            this.buttonTwo.setOnClickListener(mCallbackTwo);
            this.buttonThree.setOnClickListener(mCallbackThree);
        }
    }


    @Override
    public final void onItemClick(int sourceId, View view) {
        Function0 localActionOne;
        Function0 localActionTwo;
        Function0 localActionThree;
        boolean hasAction = false;
        // An unknown source id does nothing, and a null action for a known id also does nothing.
        switch (sourceId) {
            case 1:
                localActionOne = this.mActionOne;
                if (localActionOne != null) {
                    hasAction = true;
                }

                if (hasAction) {
                    localActionOne.invoke();
                }
                break;
            case 2:
                localActionTwo = this.mActionTwo;
                if (localActionTwo != null) {
                    hasAction = true;
                }

                if (hasAction) {
                    localActionTwo.invoke();
                }
                break;
            case 3:
                localActionThree = this.mActionThree;
                if (localActionThree != null) {
                    hasAction = true;
                }

                if (hasAction) {
                    localActionThree.invoke();
                }
            default:
                break;
        }

    }


    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.yalantis.ucrop.R.id.title, 4);
        sViewsWithIds.put(2131297061, 5);
        sViewsWithIds.put(2131297063, 6);
        sViewsWithIds.put(2131297066, 7);
        sViewsWithIds.put(2131297065, 8);
        sViewsWithIds.put(2131297139, 9);
        sViewsWithIds.put(2131297447, 10);
        sViewsWithIds.put(2131296603, 11);
        sViewsWithIds.put(2131296620, 12);
    }

}
