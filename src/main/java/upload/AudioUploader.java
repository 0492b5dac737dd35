package upload;

import kotlin.Pair;

import java.io.File;

import app.publish.upload.MediaUploader;
import app.util.RxTransformers;
import observer.CategoryObserver;

/**
 * Uploads a recorded audio file (oss/audio/upload) and hands the observer the file's URL; the
 * second value is left null, as the server answers with the URL alone.
 */
public class AudioUploader {
    private final MediaUploader uploader = new MediaUploader();

    public void upload(String path, CategoryObserver<Pair<String, Integer>> observer) {
        uploader.uploadAudio(path, new File(path).getName())
                .map(response -> {
                    if (!response.isOk() || response.getResult() == null) {
                        throw new IllegalStateException(response.getMessage());
                    }
                    return new Pair<String, Integer>(response.getResult(), null);
                })
                .compose(RxTransformers.ioMainTransformer())
                .subscribe(observer);
    }
}
