package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import app.util.DisplayUtils;
import app.util.ViewUtils;

/**
 * The adapters that the binding classes call.
 */
public class BindingAdapters {

    /**
     * Loads url (a URL, path, file, uri or resource) with Glide. Null options are left out; radius is
     * in dp and gives rounded corners unless circle is true; centerCrop crops before rounding.
     */
    public static void loadImage(ImageView view, Object url, Drawable placeholder, Drawable error,
                                 Integer radius, Drawable fallback, Boolean circle, Boolean centerCrop,
                                 boolean skipMemoryCache, DiskCacheStrategy diskCacheStrategy) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error)
                .fallback(fallback).skipMemoryCache(skipMemoryCache);
        if (diskCacheStrategy != null) {
            options = options.diskCacheStrategy(diskCacheStrategy);
        }
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (Boolean.TRUE.equals(centerCrop)) {
            transformations.add(new CenterCrop());
        }
        if (Boolean.TRUE.equals(circle)) {
            transformations.add(new CircleCrop());
        } else if (radius != null && radius > 0) {
            transformations.add(new RoundedCorners(DisplayUtils.dpToPx(view.getContext(), radius)));
        }
        if (!transformations.isEmpty()) {
            options = options.transform(new MultiTransformation<>(transformations));
        }
        Glide.with(view).load(url).apply(options).into(view);
    }

    /** VISIBLE for true, GONE for false or null. */
    public static void setVisible(View view, Boolean visible) {
        ViewUtils.setVisible(view, Boolean.TRUE.equals(visible));
    }

    public static void setShown(View view, Boolean shown) {
        setVisible(view, shown);
    }

    /** The check mark shows only on the checked item. */
    public static void setImageChecked(ImageView view, boolean checked) {
        ViewUtils.setVisible(view, checked);
    }

    /** Selected state, which the view's selector colours show. */
    public static void setHighlighted(View view, boolean highlighted) {
        view.setSelected(highlighted);
    }
}
