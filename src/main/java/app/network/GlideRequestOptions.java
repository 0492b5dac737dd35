/*
 * Subclasses Glide's RequestOptions so that each chained option call returns GlideRequestOptions,
 * which keeps this type through a chain and matches what GlideRequestManager.setRequestOptions
 * stores. Every override calls the same superclass method and casts its result, adding no logic or
 * state. Because the class is final, this object and any copy made by clone have exactly this
 * runtime class, so the casts hold whenever the superclass returns one of those.
 */
package app.network;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions {

    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public GlideRequestOptions override(int height, int width) {
        return (GlideRequestOptions) super.override(height, width);
    }

    @Override
    public GlideRequestOptions placeholder(int placeholderResId) {
        // Takes an Android resource id; the overload below takes a ready Drawable instead.
        return (GlideRequestOptions) super.placeholder(placeholderResId);
    }

    @Override
    public GlideRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @Override
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> GlideRequestOptions set(Option<Y> option, Y value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions signature(Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Glide accepts only values from 0 to 1; 0.25 scales a 800 by 600 target to 200 by 150.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public GlideRequestOptions theme(Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @SafeVarargs
    @Override
    public final GlideRequestOptions transform(Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transform(transformations);
    }

    @Override
    public GlideRequestOptions useAnimationPool(boolean retain) {
        return (GlideRequestOptions) super.useAnimationPool(retain);
    }

    @Override
    public GlideRequestOptions apply(BaseRequestOptions<?> o) {
        // Copies the options set on o onto this object and returns it typed as
        // GlideRequestOptions.
        return (GlideRequestOptions) super.apply(o);
    }

    @Override
    public GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    public GlideRequestOptions clone() {
        // Used to derive a variant of a shared option set without changing the original.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions decode(Class<?> clazz) {
        return (GlideRequestOptions) super.decode(clazz);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy DiskCacheStrategy)
    {
        return (GlideRequestOptions) super.diskCacheStrategy(DiskCacheStrategy);
    }


    @Override
    public GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public GlideRequestOptions encodeQuality(int value) {
        return (GlideRequestOptions) super.encodeQuality(value);
    }

    @Override
    public GlideRequestOptions error(Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }
}
