/*
 * Holds typed references to five views of the avatar edit layout, so screen code can reach them
 * without findViewById. The subclass's constructor fills them once from the views it finds by id,
 * and nothing here reassigns them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the avatar edit screen: the chosen avatar, the upload button and the preset grid.
 */
public abstract class AvatarSelectBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView okText;
    @NonNull
    public final ImageView selectedAvatarImage;
    @NonNull
    public final ImageView uploadAvatarImage;
    @NonNull
    public final RecyclerView avatarListView;

    /**
     * Takes the views in the same order as the fields; the subclass passes them from slots 1 to 5
     * of its bound array, with 0 observed fields.
     */
    public AvatarSelectBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            ImageView backButton,
            TextView okText,
            ImageView selectedAvatarImage,
            ImageView uploadAvatarImage,
            RecyclerView avatarListView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.okText = okText;
        this.selectedAvatarImage = selectedAvatarImage;
        this.uploadAvatarImage = uploadAvatarImage;
        this.avatarListView = avatarListView;
    }
}
