/*
 * Abstract binding for a filter list item with an icon and a name label. Its setters are
 * implemented in FilterItemBindingImpl2, which reads the public fields below to load the icon and
 * compute the label highlight.
 */
package publish.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.pub.data.FilterInfo;

@SuppressWarnings("unchecked")
public abstract class FilterItemBinding2 extends ViewDataBinding {



    public abstract void setFilter(@Nullable FilterInfo filter);


    public abstract void setChecked(@Nullable Boolean checked);


    public abstract void setSelectedFilter(@Nullable androidx.lifecycle.MutableLiveData<soft.dev.shengqu.pub.data.FilterInfo> selectedFilter);


    public abstract void setItemClick(@Nullable android.view.View.OnClickListener listener);

    public FilterItemBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView ivIcon, TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
                this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
    public View.OnClickListener itemClickListener;

    public FilterInfo filter;
    /**
     * Boxed; FilterItemBindingImpl2 unboxes null as false.
     */
    public Boolean checked;

    /**
     * Holds the currently selected filter; its id is compared with filter's id to decide the
     * highlight.
     */
    public androidx.lifecycle.MutableLiveData<soft.dev.shengqu.pub.data.FilterInfo> selectedFilterLiveData;

    public final ImageView ivIcon;
    public final TextView tvName;

}
