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

/**
 * Narrows the return type of each chainable option setter to GlideRequestOptions, so a chain
 * started here keeps this type. Every override only calls the base method and casts; the casts
 * hold as long as the base methods return this object or a copy made from it.
 */
public final class GlideRequestOptions extends RequestOptions {

    @Override
    public GlideRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @Override
    public GlideRequestOptions O() {
        return (GlideRequestOptions) super.O();
    }

    @Override
    public GlideRequestOptions P() {
        return (GlideRequestOptions) super.P();
    }

    @Override
    public GlideRequestOptions Q() {
        return (GlideRequestOptions) super.Q();
    }

    @Override
    public GlideRequestOptions override(int height, int width) {
        return (GlideRequestOptions) super.override(height, width);
    }

    @Override
    public GlideRequestOptions V(int placeholderResId) {
        return (GlideRequestOptions) super.V(placeholderResId);
    }

    @Override
    public GlideRequestOptions W(Drawable drawable) {
        return (GlideRequestOptions) super.W(drawable);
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
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions f0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.f0(skipMemoryCache);
    }

    @Override
    public GlideRequestOptions theme(Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    public GlideRequestOptions j0(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.j0(transformation);
    }

    @SafeVarargs
    @Override
    public final GlideRequestOptions l0(Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.l0(transformations);
    }

    @Override
    public GlideRequestOptions m0(boolean retain) {
        return (GlideRequestOptions) super.m0(retain);
    }

    @Override
    public GlideRequestOptions apply(BaseRequestOptions<?> o) {
        return (GlideRequestOptions) super.apply(o);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions decode(Class<?> clazz) {
        return (GlideRequestOptions) super.decode(clazz);
    }

    @Override
    public GlideRequestOptions g(DiskCacheStrategy DiskCacheStrategy)
    {
        return (GlideRequestOptions) super.g(DiskCacheStrategy);
    }


    @Override
    public GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public GlideRequestOptions i(int value) {
        return (GlideRequestOptions) super.i(value);
    }

    @Override
    public GlideRequestOptions j(Drawable drawable) {
        return (GlideRequestOptions) super.j(drawable);
    }
}
