package app.util;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Glide target that saves the loaded drawable to path and emits the resulting file, or nothing when
 * loading or saving failed, then completes.
 */
public class DrawableTarget extends SimpleTarget<Drawable> {

    public final ObservableEmitter emitter;
    public final String path;

    public DrawableTarget(ObservableEmitter emitter, String mSaveName) {
        this.emitter = emitter;
        this.path = mSaveName;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        if (resource == null) {
            emitter.onComplete();
            return;
        }

        Object file = ImageUtils2.saveDrawableToFile(resource, path);
        if (file != null) {
            emitter.onNext(file);
        }
        emitter.onComplete();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        emitter.onComplete();
    }
}
