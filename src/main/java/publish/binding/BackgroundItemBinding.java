/*
 * Abstract binding for a background-picker item: the constructor keeps the two image views, and
 * public fields hold the click listener, the background entry and the selected-path LiveData for
 * BackgroundItemBindingImpl to read.
 */
package publish.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.pub.data.BackgroundImage;

@SuppressWarnings("unchecked")
public abstract class BackgroundItemBinding extends ViewDataBinding {



    /**
     * BackgroundItemBindingImpl stores the listener, sets dirty bit 0x4 and requests a rebind.
     */
    public abstract void setItemClick(@Nullable android.view.View.OnClickListener listener);

    public BackgroundItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView ivAdd, ImageView ivBackground
    ) {
        super(bindingComponent, root, localFieldCount);
                this.ivAdd = ivAdd;
        this.ivBackground = ivBackground;
    }
    public View.OnClickListener itemClickListener;
    public BackgroundImage backgroundImage;
    public androidx.lifecycle.MutableLiveData<java.lang.String> backgroundLiveData;

    public final ImageView ivAdd;
    public final ImageView ivBackground;

}
