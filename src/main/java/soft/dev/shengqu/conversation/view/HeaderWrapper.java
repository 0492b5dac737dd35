package soft.dev.shengqu.conversation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.image.ImageHelper;
import app.util.DimenUtils;

/**
 * A message row's avatar: one round-cornered image, either a user's picture from a URL or a fixed
 * image (the system sender's).
 */
public class HeaderWrapper extends FrameLayout {

    private final ImageView imageView;

    public HeaderWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = DimenUtils.dpToPx(40.0F);
        addView(imageView, new LayoutParams(size, size));
    }

    public void setFallbackImage(int resId) {
        imageView.setImageResource(resId);
    }

    public void loadImage(String url, int placeholder) {
        ImageHelper.load(imageView, url, placeholder);
    }
}
