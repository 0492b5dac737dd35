/*
 * Glide bitmap transformation that darkens an image with a vertical black gradient, partly
 * transparent at the top and opaque at the bottom. transform draws the gradient into its own
 * bitmap, then paints the source and then the gradient onto a pooled bitmap of the source's size.
 * updateDiskCacheKey feeds fixed bytes, so cached results of this transformation are keyed apart
 * from others.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GradientMaskTransformation extends BitmapTransformation {

    /**
     * Constant cache-key bytes. Changing them makes disk-cached results from earlier runs
     * unreachable.
     */
    public static final byte[] ID_BYTES = "soft.dev.shengqu.common.util.GradientMaskTransformation".getBytes();

    public GradientMaskTransformation(Context context) {
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // 创建一个和原始Bitmap一样大小的Bitmap
        int width = toTransform.getWidth();
        // outWidth and outHeight play no part; the result keeps the source's own size.
        int height = toTransform.getHeight();
        Bitmap gradientBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // 创建一个Canvas对象用于绘制渐变蒙版
        Canvas canvas = new Canvas(gradientBitmap);

        // 创建一个从上到下的渐变
        int topColor = Color.parseColor("#B3000000"); // 透明度为70%的黑色
        int bottomColor = Color.parseColor("#FF000000"); // 完全不透明的黑色
        LinearGradient gradient = new LinearGradient(0, 0, 0, height, topColor, bottomColor, Shader.TileMode.CLAMP);

        // 创建一个Paint对象设置渐变蒙版并绘制
        Paint paint = new Paint();
        paint.setShader(gradient);
        canvas.drawRect(0, 0, width, height, paint);

        // 创建一个新的Bitmap，将原始图片和渐变蒙版组合起来
        Bitmap resultBitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);
        resultCanvas.drawBitmap(toTransform, 0, 0, null);
        resultCanvas.drawBitmap(gradientBitmap, 0, 0, null);

        return resultBitmap;
    }
}
