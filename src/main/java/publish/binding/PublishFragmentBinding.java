/*
 * Holds the view references, the view model and the five click-listener fields for the
 * publish-topic layout. PublishTopicBinding implements the setters: each stores its value in a
 * field here and schedules a rebind that applies it.
 */
package publish.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import soft.dev.shengqu.publish.vm.PublishViewModel;

public abstract class PublishFragmentBinding extends ViewDataBinding {
    public final EditText etInput;
    public final ImageView ivBack;
    public final ImageView ivThumbnail;
    public final View viewLeft;
    public final View viewRight;
    public final RecyclerView rvTopicList;
    public final TextView tvBottomPublish;
    public final TextView tvTopic;
    public final TextView tvTopPublish;
    /**
     * The setters write viewModel and the five listener fields, and the subclass's executeBindings
     * reads them once per pass.
     */
    public PublishViewModel viewModel;
    public android.view.View.OnClickListener topicClick;
    public android.view.View.OnClickListener videoBgClick;
    public android.view.View.OnClickListener backClick;
    public android.view.View.OnClickListener bottomPublishClick;
    public android.view.View.OnClickListener topPublishClick;
    /**
     * i is forwarded to ViewDataBinding as the count of observable slots; PublishTopicBinding
     * passes 2.
     */
    public PublishFragmentBinding(Object bindingComponent, View view, int i
            , EditText etInput
            , ImageView ivBack
            , ImageView ivThumbnail
            , View viewLeft
            , View viewRight
            , RecyclerView rvTopicList
            , TextView tvBottomPublish
            , TextView tvTopic
            , TextView tvTopPublish
            ) {
        super(bindingComponent, view, i);
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.ivThumbnail = ivThumbnail;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
        this.rvTopicList = rvTopicList;
        this.tvBottomPublish = tvBottomPublish;
        this.tvTopic = tvTopic;
        this.tvTopPublish = tvTopPublish;
    }

    /**
     * In PublishTopicBinding each setter sets its own dirty bit and requests a rebind. The view
     * receives the listener on the next executeBindings, not during the call.
     */
    public abstract void setTopicClick(android.view.View.OnClickListener topicClick);
    public abstract void setVideoBgClick(android.view.View.OnClickListener videoBgClick);
    public abstract void setBackClick(android.view.View.OnClickListener backClick);
    public abstract void setBottomPublishClick(android.view.View.OnClickListener bottomPublishClick);
    public abstract void setTopPublishClick(android.view.View.OnClickListener topPublishClick);
}
