/*
 * Shows a list of avatar image URLs in a RecyclerView, with one data-bound item per URL, and loads
 * each image with a common default avatar as the error image. The row at selectedPosition gets a
 * highlight background and every other row has its background cleared. A tap passes the row's
 * position to the optional listener set through setClickListener. The adapter never changes
 * selectedPosition itself, so callers must update it and notify the adapter to move the highlight.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import util.function.ThrowingConsumer;

import java.util.List;

import app.binding.AccountItemAvatarBinding;
import app.util.ImageUtils2;
import soft.dev.shengqu.account.R;

public class AvatarSelectAdapter extends RecyclerView.Adapter<AvatarSelectAdapter.AvatarViewHolder> {

    public List<String> avatarUrls;
    public Context context;
    /**
     * Starts at 0, so the first avatar is highlighted until a caller changes it.
     */
    public int selectedPosition = 0;
    public ThrowingConsumer<Integer> clickListener;

    public class AvatarViewHolder extends RecyclerView.ViewHolder {

        public AccountItemAvatarBinding binding;

        public AvatarViewHolder(AccountItemAvatarBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public AvatarSelectAdapter(Context context, List<String> avatarUrls) {

        this.avatarUrls = avatarUrls;
        this.context = context;
    }

    @Override
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        AccountItemAvatarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.account_item_avatar_layout, parent, false);
        return new AvatarViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AvatarViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The listener is set again on every bind because a recycled holder would otherwise keep
        // the listener and position of the row it showed before.
        holder.binding.avatarImage.setOnClickListener(v -> notifyItemClicked(position, v));

        // The background is reset to none because a recycled holder may still show the highlight
        // from the row that was selected earlier.
        if (selectedPosition != position) {
            holder.binding.avatarImage.setBackgroundResource(0);

        } else {
            holder.binding.avatarImage.setBackgroundResource(R.drawable.bg_account_selected_avatar);
        }

        ImageUtils2.loadImageWithError(context, avatarUrls.get(position), holder.binding.avatarImage, soft.dev.shengqu.common.R.drawable.ic_common_default_avatar);
    }

    @Override
    public int getItemCount() {
        return avatarUrls.size();
    }

    private void notifyItemClicked(int position, View view) {

        // With no listener set, a tap does nothing; any Throwable the listener throws is caught
        // and dropped here.
        if (clickListener != null) {
            try {
                clickListener.accept(position);

            } catch (Throwable e) {

            }
        }
    }

    //设置点击监听器
    public void setClickListener(ThrowingConsumer<Integer> listener) {

        this.clickListener = listener;
    }
}
