/*
 * Exposes the views of the publish fragment layout, along with the four click listeners and the
 * view-model wrapper it binds. The setters are abstract so PublishFragmentBindingImpl can mark a
 * dirty bit and request a rebind for each listener; the getters just return the stored fields. The
 * views arrive already located and stay final, so callers use them without lookups.
 */
package app.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import soft.dev.shengqu.pub.api.data.PublishVmWrapper;

/**
 * class used by data binding to facilitate operations on the inflated views
 */
public abstract class PublishFragmentBinding extends ViewDataBinding {
    /**
     * Comes from slot 13, which is found by the id cl_bottom, and no binding step touches it; the
     * binding's own root view is held separately in PublishFragmentBindingImpl.mboundView0.
     */
    public final ConstraintLayout root;

    public final EditText inputEditText;

    public final ImageView backgroundImage;

    public final ImageView filterImage;

    public final ImageView reRecordImage;

    public final ImageView playButton;

    public final RecyclerView filterRecyclerView;

    public final SeekBar progressSeekBar;

    public final TextView chooseBgText;

    public final TextView filterContentText;

    public final TextView progressText;

    public final TextView reRecordText;

    public final TextView filterNameText;

    public final TextView totalTimeText;

    /**
     * Assign these only through the abstract setters. Writing a field directly sets no dirty bit,
     * so the views keep the old listeners until a full refresh.
     */
    public View.OnClickListener mCloseClick;
    public View.OnClickListener mReRecordClick;
    public View.OnClickListener mPlayerSwitchClick;
    public View.OnClickListener mPublishClick;
    /**
     * Set through setViewModel and read by PublishFragmentBindingImpl, both when binding views and
     * when copying typed text back; there is no getter for it.
     */
    public soft.dev.shengqu.pub.api.data.PublishVmWrapper mWrapper;

    public PublishFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, EditText inputEditText, ImageView backgroundImage, ImageView filterImage, ImageView reRecordImage, ImageView playButton, RecyclerView filterRecyclerView, SeekBar progressSeekBar, TextView chooseBgText, TextView filterContentText, TextView progressText, TextView reRecordText, TextView filterNameText, TextView totalTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.inputEditText = inputEditText;
        this.backgroundImage = backgroundImage;
        this.filterImage = filterImage;
        this.reRecordImage = reRecordImage;
        this.playButton = playButton;
        this.filterRecyclerView = filterRecyclerView;
        this.progressSeekBar = progressSeekBar;
        this.chooseBgText = chooseBgText;
        this.filterContentText = filterContentText;
        this.progressText = progressText;
        this.reRecordText = reRecordText;
        this.filterNameText = filterNameText;
        this.totalTimeText = totalTimeText;
    }

    public abstract void setCloseClick(View.OnClickListener closeClick);

    public abstract void setReRecordClick(View.OnClickListener reRecordClick);

    public abstract void setPlayerSwitchClick(View.OnClickListener playerSwitchClick);

    public abstract void setPublishClick(View.OnClickListener publishClick);

    public View.OnClickListener getCloseClick() { return mCloseClick; }

    public View.OnClickListener getReRecordClick() { return mReRecordClick; }

    public View.OnClickListener getPlayerSwitchClick() { return mPlayerSwitchClick; }

    public View.OnClickListener getPublishClick() { return mPublishClick; }

    /**
     * Takes the PublishVmWrapper registered under BR.wrapper. The implementation stores it in
     * mWrapper and schedules a rebind of every data-driven view.
     */
    public abstract void setViewModel(PublishVmWrapper viewModel);
}
