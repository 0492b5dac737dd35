/*
 * Subclasses Glide's RequestManager so that the builders it hands out are GlideRequestBuilder
 * instances and the default options it stores are GlideRequestOptions. as() is the only method
 * here that constructs a builder; asBitmap, asDrawable, asFile and the load overloads just cast
 * what the superclass returns, so those casts hold only while the inherited methods create their
 * builders through this as().
 */
package app.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends com.bumptech.glide.RequestManager {

    public GlideRequestManager(Glide glide, Lifecycle lifecycle,
                               RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Passes this manager as the owner of the builder and reuses the glide and context fields
        // inherited from RequestManager.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Object model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    // Options that are not GlideRequestOptions are wrapped before being applied
    @Override
    public void setRequestOptions(RequestOptions options) {
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // A fresh GlideRequestOptions starts from defaults and apply copies the given options
            // onto it, so the stored object is of this subclass on both branches.
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }
}
