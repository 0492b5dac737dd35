/*
 * Turns a list of SoundFilter items into one padded, clickable TextView each, labelled with its
 * speakerName, and passes the clicked filter to the listener.
 */
package soft.dev.shengqu.pub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import soft.dev.shengqu.pub.api.data.SoundFilter;

/** A row of the voice filters by name; a click reports the filter to the listener. */
public class FilterPanel extends LinearLayout {
    public interface FilterListener {
        void onFilterSelected(SoundFilter filter);
    }

    private FilterListener listener;

    public FilterPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    public void setFilters(List<SoundFilter> filters) {
        // Clearing first makes each call replace the row; a null list leaves it empty.
        removeAllViews();
        if (filters == null) return;
        for (SoundFilter filter : filters) {
            TextView item = new TextView(getContext());
            item.setText(filter.speakerName);
            item.setPadding(24, 24, 24, 24);
            // Each lambda keeps its own filter, and the listener is read at click time, so
            // setListener may come before or after setFilters.
            item.setOnClickListener(v -> {
                if (listener != null) listener.onFilterSelected(filter);
            });
            addView(item);
        }
    }
}
