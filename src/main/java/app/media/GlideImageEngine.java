/*
 * Image loading for the picture selector's ImageEngine interface, done with Glide. Every method
 * first checks ActivityCompatHelper.assertValidRequest and does nothing if that check fails. The
 * load methods then build a Glide request for the URL with their own size and transform options
 * and load it into the ImageView. The pause and resume methods act on the Glide requests of the
 * context.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import soft.dev.shengqu.publish.R;

// Glide 图像引擎
public class GlideImageEngine implements ImageEngine {

    /**
     * The shared instance is created when InstanceHolder is first loaded, which happens on the
     * first getInstance call.
     */
    public static GlideImageEngine getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override sizes the decoded image to maxWidth by maxHeight instead of to the ImageView's
        // size.
        Glide.with(context)
                .load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestBuilder<Bitmap> asBitmap = Glide.with(context).asBitmap();

        RequestBuilder<Bitmap> sizedRequest = asBitmap.load(url).override(180, 180);


        // sizeMultiplier 0.5 halves the 180×180 target to 90×90; CenterCrop runs before the
        // 8-pixel corner rounding, and the placeholder shows while loading.
        RequestBuilder<Bitmap> option = sizedRequest
                .sizeMultiplier(0.5f).transform(new CenterCrop(), new RoundedCorners(8)).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder);
        option.into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells load at 200×200 and are center-cropped.
        RequestBuilder<Drawable> sizedRequest = Glide.with(context).load(url).override(200, 200);
        RequestBuilder<Drawable> option = sizedRequest
                .centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder);
        option.into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).pauseRequests();

    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }


    public static final class InstanceHolder {
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }

    public GlideImageEngine() {
    }
}
