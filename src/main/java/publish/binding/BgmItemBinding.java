/*
 * Abstract binding for a background-music list item. It keeps the cover image and the Lottie
 * animation view, and declares setters for the music bean, the selected-music LiveData and the
 * item click listener. The public fields hold those values, plus a checked flag that has no setter
 * here.
 */
package publish.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import soft.dev.shengqu.pub.data.BgmMusicBean;

@SuppressWarnings("unchecked")
public abstract class BgmItemBinding extends ViewDataBinding {



    public abstract void setBgmMusic(@Nullable BgmMusicBean bgmMusic);


    public abstract void setBgmLiveData(@Nullable androidx.lifecycle.MutableLiveData<soft.dev.shengqu.pub.data.BgmMusicBean> bgmLiveData);


    public abstract void setItemClick(@Nullable android.view.View.OnClickListener listener);

    public BgmItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView ivCover, LottieAnimationView lottieAnimation
    ) {
        super(bindingComponent, root, localFieldCount);
                this.ivCover = ivCover;
        this.lottieAnimation = lottieAnimation;
    }
    public View.OnClickListener itemClickListener;
    public BgmMusicBean bgmMusic;
    public androidx.lifecycle.MutableLiveData<soft.dev.shengqu.pub.data.BgmMusicBean> bgmLiveData;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean checked;

    public final ImageView ivCover;
    public final LottieAnimationView lottieAnimation;

}
