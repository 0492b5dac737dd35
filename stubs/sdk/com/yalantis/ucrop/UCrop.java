// Stands for uCrop (com.yalantis.ucrop, not served by Maven): crops the picked image to the
// options' aspect ratio (the centre of the image) in UCropActivity, writes it to the destination
// and answers the caller with the output URI under uCrop's extra names.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(context), requestCode);
    }

    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Crop settings; only the aspect ratio changes the result here, the rest is the look of the crop screen. */
    public static class Options {
        final Bundle bundle = new Bundle();

        public void setCircleDimmedLayer(boolean circle) {
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setShowCropGrid(boolean show) {
        }

        public void setShowCropFrame(boolean show) {
        }

        public void setMaxScaleMultiplier(float multiplier) {
        }

        public void withAspectRatio(float x, float y) {
            bundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            bundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }
    }
}
