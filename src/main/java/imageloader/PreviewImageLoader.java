package imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import popup.Popup;

/** Loads the large image of the image viewer (a profile's avatar) with Glide. */
public class PreviewImageLoader implements Popup.ImageLoader {
    @Override
    public void loadImage(int position, Object url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
