// Stands for uCrop's crop screen: cuts the largest centred area of the options' aspect ratio out
// of the input image, writes it as JPEG to the output URI and finishes with RESULT_OK.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops at once, with no screen for the user, unlike uCrop's interactive crop activity; the
 * largest centred area of the requested ratio is saved as JPEG.
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri input = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratio = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 1f) / in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1f);
        try (InputStream source = getContentResolver().openInputStream(input)) {
            Bitmap image = BitmapFactory.decodeStream(source);
            int width = Math.min(image.getWidth(), Math.round(image.getHeight() * ratio));
            int height = Math.round(width / ratio);
            Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, height));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
