/*
 * Abstract binding for the recording panel layout. The constructor stores twelve view references,
 * including the record view, the visualizer, the re-record and combine buttons and a ViewPager2.
 * Public fields hold the five click listeners and the PublishViewModel, which
 * RecordPanelBindingImpl applies to those views. The five abstract setters are the entry points
 * for the listeners, and RecordPanelBindingImpl adds setViewModel.
 */
package publish.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velsavik.audiovisualize.view.TopBottomVisualizeView;

import soft.dev.shengqu.common.view.ImageTextView;
import soft.dev.shengqu.publish.view.view.record.RecordView;
import soft.dev.shengqu.publish.vm.PublishViewModel;

@SuppressWarnings("unchecked")
public abstract class RecordPanelBinding extends ViewDataBinding {



    /**
     * In RecordPanelBindingImpl, each setter stores its listener in the matching field below, sets
     * its own dirty bit and requests a rebind.
     */
    public abstract void setCloseClick(@Nullable View.OnClickListener listener);

    public abstract void setReRecordClick(@Nullable View.OnClickListener listener);


    public abstract void setCombineClick(@Nullable View.OnClickListener listener);


    public abstract void setOpenMoreFilterClick(@Nullable View.OnClickListener listener);


    public abstract void setRecordClick(@Nullable View.OnClickListener listener);

    public RecordPanelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , ConstraintLayout clBottom
            , LinearLayout clBottomRecord
            , RecordView recordAudioView
            , ImageView ivBackground
            , ImageView ivCover
            , ImageView ivClose
            , ConstraintLayout clRecordControls
            , TopBottomVisualizeView recordVisualizer
            , ImageTextView reRecordButton
            , TextView tvRecord
            , ImageTextView combineButton
            , ViewPager2 recordPager
    ) {
        // localFieldCount sets how many observable slots the binding can track;
        // RecordPanelBindingImpl passes 1.
        super(bindingComponent, root, localFieldCount);
        this.clBottom = clBottom;
        this.clBottomRecord = clBottomRecord;
        this.recordAudioView = recordAudioView;
        this.ivBackground = ivBackground;
        this.ivCover = ivCover;
        this.ivClose = ivClose;
        this.clRecordControls = clRecordControls;
        this.recordVisualizer = recordVisualizer;
        this.reRecordButton = reRecordButton;
        this.tvRecord = tvRecord;
        this.combineButton = combineButton;
        this.recordPager = recordPager;
    }
    /**
     * Listener fields read by executeBindings: close goes to ivClose, reRecord and combine to
     * their buttons, openMoreFilter to the more-filter image and record to the record view.
     */
    public View.OnClickListener closeListener;
    public View.OnClickListener reRecordListener;
    public View.OnClickListener combineListener;
    public View.OnClickListener openMoreFilterListener;
    public View.OnClickListener recordListener;

    /**
     * Source of the avatar URL LiveData that is loaded into the background image.
     */
    public PublishViewModel viewModel;

    public final ConstraintLayout clBottom;
    public final LinearLayout clBottomRecord;
    public final RecordView recordAudioView;
    public final ImageView ivBackground;
    public final ImageView ivCover;
    public final ImageView ivClose;
    public final ConstraintLayout clRecordControls;
    public final TopBottomVisualizeView recordVisualizer;
    public final ImageTextView reRecordButton;
    public final TextView tvRecord;
    public final ImageTextView combineButton;
    public final ViewPager2 recordPager;

}
