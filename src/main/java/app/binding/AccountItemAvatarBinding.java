/*
 * Exposes the avatar picker cell's image view as a final field, set once through the constructor
 * with the view the subclass finds.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The preset avatar cell of the avatar picker grid.
 */
public abstract class AccountItemAvatarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    public AccountItemAvatarBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            ImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
    }
}
