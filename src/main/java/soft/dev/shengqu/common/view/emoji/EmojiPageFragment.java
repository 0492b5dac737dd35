/*
 * Shows the full emoji set from DisplayRules in a seven-column grid with a delete button and a
 * send button, and forwards taps to an EmojiListener. The base fragment runs initData before
 * initView, so emojis is filled before the adapter is built around that same list. The selected
 * flag drives how both buttons look; updateState may be called before or after the views exist,
 * since the flag is kept and reapplied in initView.
 */
package soft.dev.shengqu.common.view.emoji;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import soft.dev.shengqu.common.R;

import app.util.DimenUtils;
import app.util.ViewUtils;

import ui.span.GridSpacingDecoration;

import app.emoji.EmojiListener;

public class EmojiPageFragment extends SupportFragment {
    public RecyclerView recyclerView;
    public List<EmojiIcon> emojis;
    public TextView sendButton;
    public ImageView deleteButton;
    /**
     * Kept so that a state set before the view exists is applied once initView runs.
     */
    public boolean selected = false;

    /**
     * Set through setOnOperationListener; every tap handler checks it for null, so taps made
     * before a listener is attached are dropped.
     */
    public EmojiListener listener;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emoji_layout, null);
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        this.recyclerView = contentView.findViewById(R.id.rv_face_list);
        this.deleteButton = contentView.findViewById(R.id.iv_emoji_delete);
        this.sendButton = contentView.findViewById(R.id.tv_emoji_send);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        this.recyclerView.setLayoutManager(layoutManager);
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(0, DimenUtils.dpToPx(7.0F));
        itemDecoration.setBottomSpacing(DimenUtils.dpToPx(58.0F));
        this.recyclerView.addItemDecoration(itemDecoration);
        EmojiPageAdapter adapter = new EmojiPageAdapter(getContext(), this.emojis);
        this.recyclerView.setAdapter(adapter);
        this.deleteButton.setOnClickListener(this::onDeleteClick);
        ViewUtils.setOnClick(this.sendButton, this::onSendClick);
        // Reapplies whatever state was set earlier, since updateState skips buttons that were
        // still null at that time.
        updateState(selected);
    }

    /**
     * Switches the delete icon and the send button's text color and background between their
     * selected and default looks; a button that is still null is skipped, while the flag is stored
     * either way.
     */
    public void updateState(boolean selected) {
        this.selected = selected;
        if(this.deleteButton != null) {
            if(selected) {
                this.deleteButton.setImageResource(R.mipmap.common_emoji_delete_selected);
            }else {
                this.deleteButton.setImageResource(R.mipmap.common_emoji_delete_default);
            }
        }

        if(this.sendButton != null) {
            if(selected) {
                this.sendButton.setTextColor(this.getResources().getColor(R.color.white));
                this.sendButton.setBackgroundResource(R.drawable.common_emoji_bt_bg_selected);
            }else {
                this.sendButton.setTextColor(this.getResources().getColor(R.color.gray));
                this.sendButton.setBackgroundResource(R.drawable.common_emoji_bt_bg);
            }
        }
    }

    private void onDeleteClick(View view) {
        if(this.listener != null) {
            this.listener.onDelete();
        }
    }

    /**
     * The send tap is reported through the listener's onClear, not through a separate send
     * callback.
     */
    private void onSendClick(View view) {
        if(this.listener != null) {
            this.listener.onClear();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Runs before initView in SupportFragment.onCreateView; the adapter keeps this list
        // reference, so assigning a new list to emojis later does not reach the grid.
        this.emojis = DisplayRules.getAllByType();
    }

    public void setOnOperationListener(EmojiListener listener) {
        this.listener = listener;
    }

    public class EmojiPageAdapter extends RecyclerView.Adapter<EmojiPageAdapter.EmojiViewHolder> {
        public List<EmojiIcon> items;
        public Context context;

        public EmojiPageAdapter(Context context, List<EmojiIcon> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public EmojiViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = View.inflate(context, R.layout.common_item_emoji, null);
            EmojiViewHolder viewHolder = new EmojiViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(EmojiViewHolder viewHolder, int i) {
            // Text comes from getValue, which decodes the byte code; a null code leaves the cell
            // with empty text.
            viewHolder.textView.setText(items.get(i).getValue());
            // A fresh listener is set on every bind, so a recycled holder reports the position it
            // currently shows.
            viewHolder.textView.setOnClickListener(v -> {
                onItemClick(i, v);
            });
        }

        private void onItemClick(int position, View view) {
            if(listener != null) {
                listener.onEmojiSelected(items.get(position));
            }
        }

        @Override
        public int getItemCount() {
            // A null list yields an empty grid instead of throwing.
            if (items != null) {
                return items.size();
            }
            return 0;
        }

        public class EmojiViewHolder extends RecyclerView.ViewHolder {

            public TextView textView;

            public EmojiViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.itemEmoji);
            }
        }
    }
}
