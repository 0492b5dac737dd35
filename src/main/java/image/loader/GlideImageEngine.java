/*
 * Supplies image loading for the picture selector library by sending each request to Glide, bound
 * to the given Context. Every method first checks the context with
 * ActivityCompatHelper.assertValidRequest and does nothing when that check fails. One shared
 * instance is reached through getInstance.
 */
package image.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import soft.dev.shengqu.account.R;

public class GlideImageEngine implements ImageEngine {

	/**
	 * Holder idiom: INSTANCE is built when this class is first loaded, which is on the first
	 * getInstance call. JVM class initialization makes that creation happen once.
	 */
	public static final class InstanceHolder {
		public static final GlideImageEngine INSTANCE = new GlideImageEngine();
	}

	public static GlideImageEngine getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public GlideImageEngine() {
	}

	/**
	 * 加载图片
	 *
	 * @param context   context
	 * @param url       路径
	 * @param imageView 容器
	 */

	@Override

	public void loadImage(Context context, String url, ImageView imageView) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return;
		}
		Glide.with(context).load(url)
				.into(imageView);
	}

	/**
	 * 指定宽高加载图片
	 *
	 * @param context   context
	 * @param imageView 容器
	 * @param url       路径
	 * @param width     宽
	 * @param height    高
	 */
	@Override
	public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return;
		}
		// override fixes the decode size in pixels. For example, 300 by 300 decodes at that size
		// rather than at the view's measured size.
		Glide.with(context).load(url).override(width, height).into(imageView);
	}

	/**
	 * 加载相册目录
	 *
	 * @param context   context
	 * @param url       路径
	 * @param imageView 容器
	 */
	@Override
	public void loadAlbumCover(Context context, String url, ImageView imageView) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return;
		}
		// Requests 180 by 180, and sizeMultiplier 0.5 scales that to about 90 by 90. CenterCrop
		// runs before RoundedCorners(8), so the 8 pixel corners round the cropped square.
		Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f).transform(new CenterCrop(), new RoundedCorners(8)).placeholder(R.drawable.ps_image_placeholder).into(imageView);
	}

	@Override
	public void loadGridImage(Context context, String url, ImageView imageView) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return;
		}
		Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.drawable.ps_image_placeholder).into(imageView);
	}

	@Override
	public void pauseRequests(Context context) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return;
		}

		// Pauses Glide's requests for this context until resumeRequests is called with it.
		Glide.with(context).pauseRequests();
	}

	@Override
	public void resumeRequests(Context context) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return;
		}
		Glide.with(context).resumeRequests();
	}

}
