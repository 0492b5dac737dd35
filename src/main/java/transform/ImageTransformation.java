package transform;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/** The round crop of a filter's picture on the record page. */
public class ImageTransformation extends CircleCrop {
}
