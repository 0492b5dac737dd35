/*
 * Interface with no logic: implementations load an object's image into a PhotoView and a snapshot
 * view, return a cache File for it, and build a placeholder view for a page.
 */
package app.imageviewer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/**
 * Description: 图片加载器
 */
public interface ImageLoader {

    void loadImage(Object obj, PhotoView imageView, ImageView snapshotView);

    File getCacheFile(Context context, Object obj);

    View createPlaceholderView(int pos, Object data, ImageViewerPopupView imageViewer, PhotoView sourceView, ProgressBar progressBar);
}
