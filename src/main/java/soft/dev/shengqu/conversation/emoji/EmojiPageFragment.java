/*
 * Shows emoji in a seven-column grid with delete and send buttons, and reports each tap to one
 * EmojiActionListener. The base class calls initData before initViews, so the emoji list is loaded
 * first and then handed to the adapter built in initViews. The selected flag drives how the delete
 * and send buttons look; it can be set before the views exist and is applied once they are found.
 */
package soft.dev.shengqu.conversation.emoji;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import conversation.emoji.EmojiActionListener;

import java.util.List;

import soft.dev.shengqu.conversation.R;
import soft.dev.shengqu.conversation.data.Emojicon;

import app.util.DimenUtils;
import app.util.ViewUtils;

import ui.span.GridSpacingDecoration;

public class EmojiPageFragment extends SupportFragment {

    public EmojiActionListener operationListener;

    public TextView sendButton;
    public ImageView deleteButton;

    public RecyclerView faceList;
    public List<Emojicon> emojicons;

    public boolean selected = false;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.conversation_frag_face, null);
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        faceList = root.findViewById(R.id.rv_face_list);
        deleteButton = root.findViewById(R.id.iv_emoji_delete);
        sendButton = root.findViewById(R.id.tv_emoji_send);

        // Seven emoji per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 7);
        faceList.setLayoutManager(manager);
        GridSpacingDecoration decoration = new GridSpacingDecoration(0, DimenUtils.dpToPx(7f));
        decoration.setBottomSpacing(DimenUtils.dpToPx(58f));
        faceList.addItemDecoration(decoration);
        // Relies on initData having already filled emojicons; the adapter keeps this list
        // reference, so later reassigning the field does not change what the grid shows, and a
        // null list yields an empty grid.
        EmojiAdapter adapter = new EmojiAdapter(getContext(), emojicons);
        faceList.setAdapter(adapter);

        deleteButton.setOnClickListener(this::onDeleteClick);
        ViewUtils.setOnClickListener(sendButton, this::onSendClick);

        // Re-applies the stored flag now that the buttons exist, since setSelectedState skips any
        // button that is still null.
        setSelectedState(selected);
    }

    private void onDeleteClick(View view) {
        if (operationListener != null) operationListener.onDeleteClicked();
    }

    private void onSendClick(View view) {
        if (operationListener != null) operationListener.onSendClicked();
    }

    /**
     * Both buttons switch together: selected shows the selected delete icon and white text on the
     * selected background, otherwise the default icon and gray text on the plain background.
     */
    public void setSelectedState(boolean selected) {
        this.selected = selected;
        if (deleteButton != null) {
            deleteButton.setImageResource(selected ? R.mipmap.common_emoji_delete_selected : R.mipmap.common_emoji_delete_default);
        }
        if (sendButton != null) {
            if (selected) {
                sendButton.setTextColor(getResources().getColor(soft.dev.zchat.audio.R.color.white));
                sendButton.setBackgroundResource(R.drawable.common_emoji_bt_bg_selected);
            } else {
                sendButton.setTextColor(getResources().getColor(soft.dev.shengqu.common.R.color.gray));
                sendButton.setBackgroundResource(R.drawable.common_emoji_bt_bg);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Runs before initViews, so the list is ready when the adapter is created.
        emojicons = DisplayRules.getAllByType();
    }

    public void setOnOperationListener(EmojiActionListener listener) {
        this.operationListener = listener;
    }

    /**
     * Non-static inner class, which lets item taps reach the fragment's operationListener.
     */
    public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {
        public Context context;
        public List<Emojicon> emojicons;

        public EmojiAdapter(Context context, List<Emojicon> emojicons) {
            this.context = context;
            this.emojicons = emojicons;
        }

        @NonNull
        @Override
        public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(context, R.layout.chat_item_emoji, null);
            return new EmojiViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
            holder.emojiText.setText(emojicons.get(position).getValue());
            // The click handler captures the bound position and looks up the emoji in the
            // adapter's own list when tapped.
            holder.emojiText.setOnClickListener(view -> onItemClick(position, view));
        }

        private void onItemClick(int position, View view) {
            if (operationListener != null) {
                operationListener.onEmojiSelected(this.emojicons.get(position));
            }
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty so the grid can bind without data.
            return emojicons != null ? emojicons.size() : 0;
        }

        public class EmojiViewHolder extends RecyclerView.ViewHolder {
            public TextView emojiText;

            public EmojiViewHolder(@NonNull View itemView) {
                super(itemView);
                emojiText = itemView.findViewById(R.id.itemEmoji);
            }
        }
    }
}
