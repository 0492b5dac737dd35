// Stands for XPopup's builder and image viewer (com.lxj.xpopup, not served by Maven): shows one
// image full screen in a dialog, loaded by the given loader; a tap closes it.
package popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

public class Popup {
    /** Loads the viewer's image (XPopupImageLoader). */
    public interface ImageLoader {
        void loadImage(int position, Object url, ImageView imageView);
    }

    public static class Builder {
        private final Context context;
        private Object url;
        private ImageLoader loader;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder imageViewer(ImageView srcView, Object url, ImageLoader loader) {
            this.url = url;
            this.loader = loader;
            return this;
        }

        public Builder showSaveButton(boolean show) {
            return this;
        }

        public Dialog show() {
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ImageView image = new ImageView(context);
            image.setBackgroundColor(Color.BLACK);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (loader != null) {
                loader.loadImage(0, url, image);
            }
            dialog.show();
            return dialog;
        }
    }
}
