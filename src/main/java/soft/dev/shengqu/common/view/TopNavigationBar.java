/*
 * A top bar that inflates a layout with three areas: a left icon area, a centre title area and a
 * right icon row. The constructor fills the left icon and title from XML attributes. Some setters
 * add views to an area (setLeftIconDrawable, setLeftTitle, setCenterTitle). Others clear the area
 * and set new content (setLeftIconView, setCenterTitleView, setRightIconViews). Right icons pass
 * through fillContainer, which spaces them out and hides the row when it is empty.
 */
package soft.dev.shengqu.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import soft.dev.shengqu.common.R;

import app.util.CollectionUtils;
import app.util.DimenUtils;
import app.util.ViewUtils;

public class TopNavigationBar extends FrameLayout {

    public FrameLayout leftIconContainer;
    public FrameLayout titleContainer;
    public LinearLayout rightIconContainer;

    public TopNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must come before the findViewById calls, since the three areas come from this layout.
        inflate(context, R.layout.base_top_navigation_layout, this);

        setBackgroundColor(getResources().getColor(R.color.white));

        leftIconContainer = findViewById(R.id.left_icon_container);
        titleContainer = findViewById(R.id.title__container);
        rightIconContainer = findViewById(R.id.right_icon_container);

        // Without attributes, both setters get null and return without adding anything.
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NavigationBar, defStyleAttr, 0);
            Drawable leftDrawable = ta.getDrawable(R.styleable.NavigationBar_leftIcon);
            CharSequence mTitle = ta.getText(R.styleable.NavigationBar_title);
            ta.recycle();

            setLeftIconDrawable(leftDrawable);
            setCenterTitle(mTitle);
        } else {
            setLeftIconDrawable(null);
            setCenterTitle(null);
        }
    }

    /**
     * When append is false the container is cleared first. -2 is WRAP_CONTENT. The 8dp left margin
     * depends on the container's current child count, so an appended item is spaced from children
     * already there, while the first child gets no margin. The container is GONE when it ends up
     * empty.
     */
    public final void fillContainer(ViewGroup container, List<View> items, boolean append) {
        if (!append) {
            container.removeAllViews();
        }
        if (!CollectionUtils.isEmpty(items)) {
            for (View item : items) {
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
                if (container.getChildCount() > 0) {
                    params.leftMargin = DimenUtils.dp8;
                }
                container.addView(item, params);
            }
        }
        if (container.getChildCount() > 0) {
            container.setVisibility(VISIBLE);
        } else {
            container.setVisibility(GONE);
        }
    }

    public void setCenterTitle(int title) {
        // 0 means no title and is ignored.
        if (title != 0) {
            setCenterTitle(getResources().getString(title));
        }
    }

    public void setCenterTitle(CharSequence title) {
        // Each call adds another TextView and keeps any earlier title, so two calls show two
        // titles; null is ignored.
        if (title == null) {
            return;
        }
        Context context = getContext();
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(15.0f);
        titleView.setTextColor(getResources().getColor(R.color.black));
        titleView.setTypeface(null, Typeface.BOLD);
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setPadding(0, 0, 0, 0);

        titleContainer.addView(titleView);
        // Gravity is set after the view is added to the container.
        ViewUtils.setGravity(titleView, Gravity.CENTER);
    }

    /**
     * 设置标题
     *
     * @param view 自定义标题View
     */
    public void setCenterTitleView(View view) {
        // Replaces the whole title area. Null makes it INVISIBLE, so it keeps its space in the
        // layout; only this method turns the area visible again.
        titleContainer.removeAllViews();
        if (view == null) {
            titleContainer.setVisibility(INVISIBLE);
        } else {
            titleContainer.setVisibility(VISIBLE);
            titleContainer.addView(view);
        }
    }

    /**
     * Puts the text in the left icon area, next to any icon already there, in a larger style with
     * 2dp top padding.
     */
    public void setLeftTitle(CharSequence title) {
        if (title == null) {
            return;
        }
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextSize(21f);
        titleView.setTextColor(getResources().getColor(R.color.black_80));
        titleView.setTypeface(null, Typeface.BOLD);
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setPadding(0, DimenUtils.dp2, 0, 0);

        leftIconContainer.addView(titleView);
    }

    /**
     * A null drawable is ignored; otherwise the icon is added without removing earlier ones.
     */
    public void setLeftIconDrawable(Drawable drawable) {
        if (drawable != null) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(drawable);

            leftIconContainer.addView(imageView);
        }
    }

    public void setLeftIconResources(int resID) {
        // 0 is treated as no icon.
        if (resID != 0) {
            setLeftIconDrawable(getResources().getDrawable(resID));
        }
    }

    public void setLeftIconView(View view) {
        // Replaces the left area's content. Null hides the area but keeps its space.
        leftIconContainer.removeAllViews();
        if (view == null) {
            leftIconContainer.setVisibility(INVISIBLE);
        } else {
            leftIconContainer.setVisibility(VISIBLE);
            leftIconContainer.addView(view);
        }
    }

    /**
     * 添加右上角按钮
     *
     * @param drawable 图标
     */
    public void addRightIcon(Drawable drawable, OnClickListener listener) {
        // Goes through setRightIconViews, so this icon replaces all existing right icons instead
        // of being added to them; a null drawable changes nothing.
        if (drawable != null) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(drawable);
            imageView.setOnClickListener(listener);

            setRightIconViews(imageView);
        }
    }

    /**
     * 右上角图标单个
     *
     * @param resID 资源ID
     */
    public void addRightIconResource(int resID, OnClickListener clickListener) {
        if (resID != 0) {
            addRightIcon(getResources().getDrawable(resID), clickListener);
        }
    }

    public void setRightIconView(View view) {
        setRightIconViews(view);
    }

    /**
     * 右上角图标单个／多个
     *
     * @param views 按钮
     */
    public void setRightIconViews(View... views) {
        // The container is cleared first, so append=true simply adds the given views to an empty
        // row. Passing no views hides the row.
        rightIconContainer.removeAllViews();
        fillContainer(rightIconContainer, Arrays.asList(views), true);
    }

}
