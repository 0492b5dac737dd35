/*
 * Holds the avatar page's six views as final fields filled once by the constructor; the subclass
 * supplies them from its mapBindings slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPageBindingBase extends ViewDataBinding {

    public final ImageView selectedAvatarImage;
    public final RecyclerView avatarList;
    public final TextView selectedAvatarText;
    public final TextView selectedAvatarDesc;
    public final View bottomShadow;
    public final View topShadow;

    /**
     * The order is image, RecyclerView, the two texts, then the bottom shadow before the top
     * shadow, matching slots 5 and 6.
     */
    public RecyclerPageBindingBase(Object component, View root, int localFieldCount, ImageView ivSelectedAvatar, RecyclerView rvAvatarList, TextView tvSelectedAvatar, TextView tvSelectedAvatarDesc, View viewBottomShadow, View viewTopShadow) {
        super(component, root, localFieldCount);
        this.selectedAvatarImage = ivSelectedAvatar;
        this.avatarList = rvAvatarList;
        this.selectedAvatarText = tvSelectedAvatar;
        this.selectedAvatarDesc = tvSelectedAvatarDesc;
        this.bottomShadow = viewBottomShadow;
        this.topShadow = viewTopShadow;
    }
}
