/*
 * Abstract base for the background-image binding. It holds the bound variables as public fields
 * next to the background ImageView, so the subclass's setters write them and its executeBindings
 * reads them back.
 */
package publish.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import soft.dev.shengqu.pub.data.BackgroundImage;

public abstract class BaseBackgroundImageBinding extends ViewDataBinding {

    public BackgroundImage image;

    public MutableLiveData<String> imageData;

    public View.OnClickListener clickListener;

    public final ImageView ivBackground;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * registers.
     */
    public BaseBackgroundImageBinding(Object bindingComponent, View root, int localFieldCount,
                                    final ImageView ivBackground) {
        super(bindingComponent, root, localFieldCount);
        this.ivBackground = ivBackground;
    }

    public abstract void setItemClick(@Nullable View.OnClickListener clickListener);
}
