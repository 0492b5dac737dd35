package soft.dev.shengqu.conversation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/**
 * Tab strip over a pager of emoji pages; a tab shows the thumbnail its loader gives.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the thumbnail of the page at position into a tab's image. */
    public interface ThumbnailLoader {
        void loadThumbnail(int position, ImageView imageView);
    }
}
