/*
 * Binds the publish screen's thumbnail image and five click listeners to a PublishViewModel.
 * Setters and observed changes only set bits in dirtyFlags and call requestRebind; executeBindings
 * then copies and clears the bits and updates the views whose masks match. The thumbnail string is
 * reached through a chain: viewModel.getFilterControl().getPublishCache() is a LiveData of a cache
 * bean, and that bean holds an ObservableField with the image string. The LiveData sits in slot 1
 * and the field in slot 0, and re-reading slot 1 re-registers slot 0 on the bean currently held.
 */
package publish.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.image.BindingAdapters;
import soft.dev.shengqu.BR;
import app.publish.player.PublishCacheHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import soft.dev.shengqu.pub.api.data.PublishFragmentCacheBean;
import soft.dev.shengqu.publish.R;
import soft.dev.shengqu.publish.vm.PublishViewModel;

public class PublishTopicBinding extends PublishFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps ids to slots 6 to 9 of the 10-element array that mapBindings fills. The constructor
     * reads slots 0 to 9 back with fixed casts, so these numbers must match.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.lind1, 6);
        VIEWS_WITH_IDS.put(R.id.et_input, 7);
        VIEWS_WITH_IDS.put(R.id.lind2, 8);
        VIEWS_WITH_IDS.put(R.id.rv_topic_list, 9);
    }
    public final ConstraintLayout rootLayout;

    public PublishTopicBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * The 2 passed to the superclass matches the two slots that onFieldChange handles.
     */
    public PublishTopicBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 2
                , (EditText) objArr[7]
                , (ImageView) objArr[1]
                , (ImageView) objArr[3]
                , (View) objArr[6]
                , (View) objArr[8]
                , (RecyclerView) objArr[9]
                , (TextView) objArr[5]
                , (TextView) objArr[4]
                , (TextView) objArr[2]
        );
        this.ivBack.setTag(null);
        this.ivThumbnail.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.tvBottomPublish.setTag(null);
        this.tvTopic.setTag(null);
        this.tvTopPublish.setTag(null);
        setRootTag(view);
        // The field initializer has already run here, so the all-ones starting value is replaced
        // by 0x100 alone, which every mask in executeBindings includes.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 256;
        }
        requestRebind();
    }
    /**
     * Unknown ids return false and change nothing. A known id given a value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.topicClick == variableId) {
            setTopicClick((View.OnClickListener) variable);
        } else if (BR.videoBgClick == variableId) {
            setVideoBgClick((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PublishViewModel) variable);
        } else if (BR.backClick == variableId) {
            setBackClick((View.OnClickListener) variable);
        } else if (BR.bottomPublishClick == variableId) {
            setBottomPublishClick((View.OnClickListener) variable);
        } else {
            if (BR.topPublishClick != variableId) {
                return false;
            }
            setTopPublishClick((View.OnClickListener) variable);
        }
        return true;
    }
    /**
     * Slot 0 is the thumbnail ObservableField and sets 0x1; slot 1 is the cache LiveData and sets
     * 0x2. Both bits are in mask 0x113, so either change reloads the thumbnail.
     */
    @Override
    public boolean onFieldChange(int switchIndex, Object observable, int type) {
        switch (switchIndex) {
        case 0 :
            return onChangeThumbnailImage((ObservableField<String>) observable, type);
        case 1 :
            return onChangeCacheLive((androidx.lifecycle.MutableLiveData<PublishFragmentCacheBean>) observable, type);
        }
        return false;
    }
    /**
     * Only type BR._all sets the bit; any other type returns false with the flags untouched.
     * onChangeCacheLive below works the same way with bit 0x2.
     */
    public final boolean onChangeThumbnailImage(ObservableField<String> thumbnailImage, int type) {
        if (type == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCacheLive(androidx.lifecycle.MutableLiveData<PublishFragmentCacheBean> cacheLive, int type) {
        if (type == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of 0x113, so a new view model makes the next pass walk the whole thumbnail
     * chain again and move both registrations.
     */
    public void setViewModel(PublishViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Takes and zeroes dirtyFlags under the lock before reading any value, so changes that arrive
     * during the pass set bits for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener topicClick = this.topicClick;
        android.view.View.OnClickListener videoBgClick = this.videoBgClick;
        PublishViewModel ViewModel = this.viewModel;
        android.view.View.OnClickListener backClick = this.backClick;
        android.view.View.OnClickListener bottomPublishClick = this.bottomPublishClick;
        android.view.View.OnClickListener topPublishClick = this.topPublishClick;
        String cacheLiveGetValueThumbnailImageGet = null;
        PublishCacheHelper filterControl = null;
        LiveData<PublishFragmentCacheBean> cacheLive = null;
        PublishFragmentCacheBean cacheLiveGetValue = null;
        ObservableField<String> cacheLiveGetValueThumbnailImage = null;

        if ((dirtyFlags & 0x113L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.getFilterControl()
                    filterControl = ViewModel.getFilterControl();
                }


                // Any link in the chain may be null. A null view model, filter control, LiveData
                // value or bean leaves the image string null, and null is registered in that slot.
                if (filterControl != null) {
                    // read viewModel.getFilterControl().getPublishCache()
                    cacheLive = filterControl.getPublishCache();
                }
                updateLiveDataRegistration(1, cacheLive);


                if (cacheLive != null) {
                    // read viewModel.getFilterControl().getPublishCache().getValue()
                    cacheLiveGetValue = cacheLive.getValue();
                }


                if (cacheLiveGetValue != null) {
                    cacheLiveGetValueThumbnailImage = cacheLiveGetValue.getThumbnailImageObs();
                }
                // Registering after the LiveData value is read keeps slot 0 on the bean the
                // LiveData holds now. When slot 1 emits a new bean, bit 0x2 is set and this line
                // moves slot 0 to the new bean's field.
                updateRegistration(0, cacheLiveGetValueThumbnailImage);


                if (cacheLiveGetValueThumbnailImage != null) {
                    cacheLiveGetValueThumbnailImageGet = cacheLiveGetValueThumbnailImage.get();
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // Listener bits map one to one to views: 0x20 ivBack, 0x8 ivThumbnail, 0x40
                // tvBottomPublish, 0x4 tvTopic, 0x80 tvTopPublish.
                this.ivBack.setOnClickListener(backClick);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                this.ivThumbnail.setOnClickListener(videoBgClick);
        }
        if ((dirtyFlags & 0x113L) != 0) {
                // The image string, possibly null, is loaded with Glide's
                // DiskCacheStrategy.AUTOMATIC; the other arguments are fixed.
                BindingAdapters.loadImage(this.ivThumbnail, cacheLiveGetValueThumbnailImageGet, null, null, 6, null, null, null, true, DiskCacheStrategy.AUTOMATIC);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                this.tvBottomPublish.setOnClickListener(bottomPublishClick);
        }
        if ((dirtyFlags & 0x104L) != 0) {
                this.tvTopic.setOnClickListener(topicClick);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                this.tvTopPublish.setOnClickListener(topPublishClick);
        }
    }
    /**
     * Every listener setter follows the same sequence: store the field, set its bit under the lock
     * (0x4 here), notify, then request the rebind that applies it.
     */
    @Override
    public void setTopicClick(android.view.View.OnClickListener TopicClick) {
        this.topicClick = TopicClick;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topicClick);
        super.requestRebind();
    }
    @Override
    public void setVideoBgClick(android.view.View.OnClickListener VideoBgClick) {
        this.videoBgClick = VideoBgClick;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.videoBgClick);
        super.requestRebind();
    }
    @Override
    public void setBackClick(android.view.View.OnClickListener BackClick) {
        this.backClick = BackClick;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.backClick);
        super.requestRebind();
    }
    @Override
    public void setBottomPublishClick(android.view.View.OnClickListener BottomPublishClick) {
        this.bottomPublishClick = BottomPublishClick;
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bottomPublishClick);
        super.requestRebind();
    }
    @Override
    public void setTopPublishClick(android.view.View.OnClickListener TopPublishClick) {
        this.topPublishClick = TopPublishClick;
        synchronized(this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.topPublishClick);
        super.requestRebind();
    }

    // dirty flag: one bit per observed value, variable or listener; 0x100 requests a full rebind
    public  long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
