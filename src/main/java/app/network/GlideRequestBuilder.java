/*
 * Subclasses Glide's RequestBuilder so that each chained option call returns GlideRequestBuilder
 * rather than the base type, letting a caller keep this type through a whole chain. Every override
 * only calls the same superclass method and casts its result; no option logic or state lives here.
 * GlideRequestManager.as creates these builders and passes itself as the request manager.
 */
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

public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> {
    /**
     * Takes the same arguments as Glide's RequestBuilder constructor and adds no fields, so a
     * builder carries only what the superclass stores.
     */
    public GlideRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> transcodeTypeRequestListener) {
        // The cast checks only the class GlideRequestBuilder; TranscodeType is erased at run time,
        // so a wrong type argument would not be caught here, and the same holds for every cast in
        // this class.
        return (GlideRequestBuilder<TranscodeType>) super.addListener(transcodeTypeRequestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        // Accepts any BaseRequestOptions, including GlideRequestOptions, so an option set built
        // elsewhere can be layered onto this request.
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // A clone lets one configured builder serve as a template for several requests; the cast
        // holds because the copy keeps this builder's runtime class.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> service) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(service);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy service) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(service);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> encodeQuality(int value) {
        return (GlideRequestBuilder<TranscodeType>) super.encodeQuality(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(Drawable errorDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.error(errorDrawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        // Unlike addListener above, Glide's listener replaces any listeners set before it, so the
        // order of these two calls matters.
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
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
        // Glide treats the Integer as an Android resource id.
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        // Accepts a model of any type; whether Glide can load it is decided by its registered
        // loaders when the request runs, not when it is built.
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }


    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        // Glide's optional variants leave a resource type that has no matching transformation
        // unchanged instead of failing, unlike centerCrop above.
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(final int timeout) {
        // Glide's one-value override uses the number for both width and height, so 200 asks for a
        // 200 by 200 target.
        return (GlideRequestBuilder<TranscodeType>) super.override(timeout);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(final int width, final int height) {
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int placeholderResId) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(placeholderResId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(final Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(
            Option<Y> option, Y value) {
        // The type parameter Y ties the value's type to the option's type, checked at compile
        // time.
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Glide accepts only values from 0 to 1; 0.5 on a 400 by 300 target loads at 200 by 150.
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        // The transformations are combined and applied in the order given.
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformations);
    }


    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(final boolean isRequired) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(isRequired);
    }

}
