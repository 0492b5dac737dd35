@file:JvmName("ImageViews")

package image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Shows the resource [res] with its corners rounded by [cornerRadius] pixels. */
fun ImageView.loadImage(res: Int, cornerRadius: Int = 0) {
    val request = Glide.with(this).load(res)
    if (cornerRadius > 0) request.transform(RoundedCorners(cornerRadius)).into(this) else request.into(this)
}
