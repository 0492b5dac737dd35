package app.network;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;

import java.io.File;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Mirrors the chainable methods of Glide's RequestBuilder with GlideRequestBuilder as return type,
 * so a chain keeps this type. Each override only forwards to the base method and casts the result;
 * this holds only while the base methods return this builder or a copy made from it.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> {
    /**
     * GlideRequestManager.as creates one of these for every resource class, so builders from that
     * manager are of this type.
     */
    public GlideRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> n0(RequestListener<TranscodeType> transcodeTypeRequestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.n0(transcodeTypeRequestListener);
    }

    /**
     * Accepts any BaseRequestOptions; unlike GlideRequestManager.z, nothing here wraps them into
     * GlideRequestOptions.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder<TranscodeType>) super.c();
    }

    /**
     * The copy must keep this runtime class for the cast to succeed.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> service) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(service);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g(DiskCacheStrategy service) {
        return (GlideRequestBuilder<TranscodeType>) super.g(service);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> i(int value) {
        return (GlideRequestBuilder<TranscodeType>) super.i(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j(Drawable errorDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.j(errorDrawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> B0(RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.B0(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> C0(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.C0(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * Overloads are picked at compile time by the static argument type, so a String held in an
     * Object variable goes to load(Object), not load(String).
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }


    @Override
    public GlideRequestBuilder<TranscodeType> N() {
        return (GlideRequestBuilder<TranscodeType>) super.N();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> O() {
        return (GlideRequestBuilder<TranscodeType>) super.O();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> P() {
        return (GlideRequestBuilder<TranscodeType>) super.P();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Q() {
        return (GlideRequestBuilder<TranscodeType>) super.Q();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> T(final int timeout) {
        return (GlideRequestBuilder<TranscodeType>) super.T(timeout);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(final int width, final int height) {
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> V(int placeholderResId) {
        return (GlideRequestBuilder<TranscodeType>) super.V(placeholderResId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> W(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.W(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(final Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * Y ties the value's type to the option's type at compile time; the value is passed to the
     * base method unchanged.
     */
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(
            Option<Y> option, Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f0(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.f0(skipMemoryCache);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j0(Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.j0(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l0(Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.l0(transformations);
    }


    @Override
    public GlideRequestBuilder<TranscodeType> m0(final boolean isRequired) {
        return (GlideRequestBuilder<TranscodeType>) super.m0(isRequired);
    }

}
