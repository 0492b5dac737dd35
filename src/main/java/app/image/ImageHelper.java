package app.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image URL into an ImageView with Glide; placeholder is a drawable id, 0 for none.
 */
public class ImageHelper {

    public static void load(ImageView view, String url, int placeholder) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        Glide.with(view).load(url).apply(options).into(view);
    }
}
