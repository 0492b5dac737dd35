/*
 * Glide helpers that load images into ImageViews or a view background, with placeholders, rounded
 * corners, blur and a gradient mask. A second path downloads an image, blurs it and saves it as a
 * JPEG. saveImageFromUrl wraps loadAndSaveImage in an Observable whose emitter goes to a
 * DrawableTarget. That target calls saveDrawableToFile, which writes the file through
 * saveDrawableAsJpeg and then emits it. Every load sets skipMemoryCache(false), which leaves the
 * memory cache on.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.AppContext;
import jp.wasabeef.glide.transformations.BlurTransformation;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class ImageUtils2 {
    public static File saveDrawableToFile(Drawable drawable, String mSaveName) {
        return ImageUtils2.saveDrawableAsJpeg(drawable, mSaveName);
    }

    public static void loadAndSaveImage(String url, String mSaveName, ObservableEmitter emitter) throws Throwable {
        // Loads through the application context, so the request is not tied to a screen's
        // lifecycle. The radius-300 blur is applied before the drawable reaches the target.
        Glide.with(AppContext.context)
                .load(url)
                .transform(new BlurTransformation(300))
                .into(new DrawableTarget(emitter, mSaveName));
    }

    /**
     * Subscriber for saveImageFromUrl. It receives the saved File and does nothing with it.
     */
    public static void onImageSaved(Object result) throws Throwable {

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public static void loadImage(Context context, String url, ImageView imageView, int resId) {
        // A null or empty url falls back to the resId drawable from the application resources, so
        // one call shows either a remote image or a local default.
        Object model = TextUtils.isEmpty(url) ? AppContext.context.getResources().getDrawable(resId) : url;
        RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate();
        Glide.with(context)
                .load(model)
                .apply(options)
                .into(imageView);
    }

    public static void saveImageFromUrl(String url, String mSaveName) {
        // Subscribed on the main thread because Glide's into must be called there. The file is
        // then written inside the target's callback.
        Observable.create(e -> loadAndSaveImage(url, mSaveName, e))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onImageSaved(result));
    }

    public static void loadDrawableInto(Context context, Drawable drawable, ImageView imageView, int resId) {
        RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate();
        Glide.with(context)
                .load(drawable)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片，自带错误
     */
    public static void loadImageWithError(Context context, String url, ImageView imageView, int resId) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(resId)
                .error(resId);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadBlurredBackground(Context context, String url, View targetView) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .transforms(new CenterCrop(), new GradientMaskTransformation(context), new BlurTransformation(50));
        Glide.with(context)
                .load(url)
                .override(targetView.getWidth(), targetView.getHeight())
                .apply(options)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The result becomes the view's background. onLoadCleared leaves that
                        // background in place.
                        targetView.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

    }

    public static void loadResourceImageRounded(Context context, int drawableId, ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .transform(new RoundedCorners(radius));
        Glide.with(context)
                .load(drawableId)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载变圆滑的图片
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int radius, int res) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .transform(new RoundedCorners(radius))
                .placeholder(res)
                .error(res);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static File saveDrawableAsJpeg(Drawable drawable, String filename) {
        // Renders the drawable at its intrinsic size into a full ARGB bitmap before encoding.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        File jpegFile = new File(filename);
        File parentDir = jpegFile.getParentFile();

        // Creates any missing parent folders. filename needs a directory part, because
        // getParentFile is used directly.
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }

        try {
            FileOutputStream fosJpeg = new FileOutputStream(jpegFile);
            // Quality 100 gives the least JPEG loss. Transparency is not kept, because JPEG has no
            // alpha.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fosJpeg);
            fosJpeg.flush();
            fosJpeg.close();
            return jpegFile;
        } catch (IOException exJpeg) {
            exJpeg.printStackTrace();
            return null;
        }
    }
}
