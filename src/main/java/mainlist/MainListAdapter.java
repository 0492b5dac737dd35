/*
 * Backs a RecyclerView of MainResponse posts, with one MainViewHolder per row inflated from
 * DetailPlayerBinding. The adapter owns the items list. Its set, insert, prepend, append and
 * remove methods change that list, send the matching RecyclerView notification, and then call
 * updateEmptyState with the first item or null, which reports back to MainFeedView. Each full bind
 * re-installs click, double-tap and player-state listeners that route to the MainFeedView callback
 * or to holder methods. Player state changes from every row update the shared playingResponse and
 * stalled fields.
 */
package mainlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.feed2.MainFeedView;

import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;

import app.util.CollectionUtils;
import app.util.ViewUtils;

import app.binding2.DetailPlayerBinding;

/**
 * Every row uses the same view type, so onCreateViewHolder ignores viewType.
 */
public class MainListAdapter extends RecyclerView.Adapter<MainViewHolder> {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final MainFeedView callback;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainListAdapter(LifecycleOwner lifecycleOwner, Context context, MainFeedView callback) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.callback = callback;


    }

    /**
     * The single backing list for all positions; getItems returns this same object, so changes
     * made through it skip every notification and updateEmptyState call.
     */
    public final List<MainResponse> items = new ArrayList<>();
    /**
     * The post that last reached player state 2; state 5 clears it, so hideLoading runs once per
     * post until playback stops.
     */
    public MainResponse playingResponse;
    /**
     * Set by player states 6 or 7, handed to setLoadingState on the next state 5, then reset.
     */
    public boolean stalled;

    /**
     * Wired to bottomBar.moreIcon in bindClickListeners; asks the callback to delete this row's
     * item.
     */
    private void onShareClick(MainViewHolder holder, View view) {

        callback.onItemDelete(holder.item);
    }

    /**
     * Wired to bottomBar.commentLayout; passes the row's item with 0L to updateUserFollowState.
     */
    private void onAuthorClick(MainViewHolder holder, View view) {
        callback.updateUserFollowState(holder.item, 0L);
    }

    /**
     * Wired to bottomBar.followIcon; holder.openDetail hands the item to callback.showResponse.
     */
    public static void onExtraClick(MainViewHolder holder, View view) {
        holder.openDetail();
    }

    /**
     * Uses the callback's current item, not holder.item, to decide whether loading must be hidden.
     * Example: state 2 for post A sets playingResponse to A and hides loading; a second state 2
     * for A changes nothing; a later state 5 clears playingResponse, so the next state 2 for A
     * hides loading again.
     */
    private void onPlayStateChanged(MainViewHolder holder, int state) {
        MainResponse currentItem = callback.getCurrentItem();
        new StringBuilder().append("play: state=").append(state).append(",hashCode=").append(hashCode()).append(",postId=").append(currentItem.postId);
        if (state == 2) {
            holder.startRotate();
            ViewUtils.hideView(holder.binding.coverView);
            if (playingResponse == null || !Objects.equals(playingResponse.postId, currentItem.postId)) {
                this.playingResponse = currentItem;
                callback.hideLoading();
            }
        } else if (state == 5) {
            holder.pauseRotate();
            ViewUtils.showView(holder.binding.coverView);
            playingResponse = null;
            // Reports whether a stall was seen since the last stop, then clears the flag for the
            // next playback.
            callback.setLoadingState(stalled);
            stalled = false;
        } else if (state == 6 || state == 7) {
            // These states change no UI and only mark the playback as stalled.
            stalled = true;
        } else {
            // Any other state stops the rotation but leaves the cover and loading state as they
            // are.
            holder.pauseRotate();
        }
    }

    /**
     * Wired to bottomBar.favoriteIcon.
     */
    private void onLikeClick(MainViewHolder holder, View view) {
        callback.onFavoriteClick(holder.item);
    }

    /**
     * Wired to bottomBar.favoriteAnimation; the holder plays the animation unless the publisher is
     * already followed.
     */
    public static void onLikeToggle(MainViewHolder holder, View view) {
        holder.onFollowClick();
    }

    /**
     * Wired to bottomBar.likeAnimation; the double-tap handler also reaches holder.onCollectClick.
     */
    public static void onCollectClick(MainViewHolder holder, View view) {
        holder.onCollectClick();
    }

    /**
     * Wired to bottomBar.shareIcon; reports the row's item to onItemExpose.
     */
    private void onCommentClick(MainViewHolder holder, View view) {
        callback.onItemExpose(holder.item);
    }

    /**
     * Wired to bottomBar.commentIcon; uses the clicked view's context to open the item.
     */
    private void onMoreClick(MainViewHolder holder, View view) {
        callback.openDetail(view.getContext(), holder.item);

    }

    /**
     * holder.bind runs first so holder.item is set before any listener can read it. Listeners are
     * installed again on every full bind because holders are recycled. The lambdas capture the
     * holder, not the item, so they always act on its current item. executePendingBindings applies
     * the variables at once, so a recycled row does not show stale data for a frame.
     */
    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, int position) {
        MainResponse item = items.get(position);
        holder.bind(item, position);
        bindClickListeners(holder);
        holder.binding.setVariable(2, item);
        holder.binding.setPlaying(callback.isVisible());
        holder.binding.setLoading(callback.isRefreshing());
        holder.binding.executePendingBindings();
        holder.binding.setLifecycleOwner(lifecycleOwner);//ui绑定生命周期
    }

    /**
     * Partial bind for payloads from refreshItem. With no payloads, the super call falls through
     * to the full two-argument bind. A favoriteAnimation payload does nothing, and a coverView
     * payload only re-runs bindPlayIcon. Any other View leads to a full bind, and any non-View
     * payload leads to a full bind followed by an immediate return.
     */
    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, int position, @NonNull List<Object> payloads) {
        MainResponse item = items.get(position);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Iterator<Object> iterator = payloads.iterator();

            while (iterator.hasNext()) {
                Object payload = iterator.next();
                if (!(payload instanceof View)) {
                    super.onBindViewHolder(holder, position, payloads);
                    return;
                }

                View view = (View) payload;
                DetailPlayerBinding binding = holder.binding;
                if (view == binding.bottomBar.favoriteAnimation) {
                    // 关注区域无需局部刷新
                } else if (view == binding.coverView) {
                    holder.bindPlayIcon();
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            }

        }
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        DetailPlayerBinding binding = DetailPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(binding.getRoot(), binding, callback);
    }

    /**
     * Positions outside 0..size-1 are ignored. When the removed row was not the last, the
     * following rows are rebound so each holder's stored position, also used as the player's play
     * position, matches again. Example: with 5 items, removeAt(1) leaves 4 and rebinds positions 1
     * to 3. Removing the last row skips both this rebind and updateEmptyState.
     */
    public void removeAt(int position) {
        if (position >= 0 && position <= items.size() - 1) {
            items.remove(position);
            notifyItemRemoved(position);
            if (position != items.size()) {
                notifyItemRangeChanged(position, items.size() - position);
                updateEmptyState(items.get(0));
            }
        }
    }

    /**
     * Scans the whole list and keeps the last match, so with duplicate postIds only the last one
     * is removed; no match does nothing.
     */
    public void removeById(long id) {
        int index = -1;

        for (int i = 0; i < items.size(); i++) {
            MainResponse item = items.get(i);
            if (item.postId == id) {
                index = i;
            }
        }

        if (index != -1) {
            removeAt(index);
        }

    }

    /**
     * Maps the bottom bar views to handlers whose names differ from the views they sit on, so
     * check this table before changing a handler. It also installs the player's tap and state
     * listeners through bindDoubleTap.
     */
    public final void bindClickListeners(MainViewHolder holder) {
        holder.binding.bottomBar.favoriteIcon.setOnClickListener((view) -> {
            onLikeClick(holder, view);
        });
        ViewUtils.setOnClick(holder.binding.bottomBar.favoriteAnimation, (view) -> {
            onLikeToggle(holder, view);
        });
        ViewUtils.setOnClick(holder.binding.bottomBar.likeAnimation, (view) -> {
            onCollectClick(holder, view);
        });
        holder.binding.bottomBar.shareIcon.setOnClickListener((view) -> {
            onCommentClick(holder, view);
        });
        holder.binding.bottomBar.commentIcon.setOnClickListener((view) -> {
            onMoreClick(holder, view);
        });
        holder.binding.bottomBar.moreIcon.setOnClickListener((view) -> {
            onShareClick(holder, view);
        });
        ViewUtils.setOnClick(holder.binding.bottomBar.commentLayout, (view) -> {
            onAuthorClick(holder, view);
        });
        bindDoubleTap(holder);
        ViewUtils.setOnClick(holder.binding.bottomBar.followIcon, (view) -> {
            onExtraClick(holder, view);
        });
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the argument list are
     * not seen. An empty list reports null to updateEmptyState.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public void setItems(List<MainResponse> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        if (CollectionUtils.isNotEmpty(items)) {
            updateEmptyState(items.get(0));
        } else {
            updateEmptyState(null);
        }

    }

    /**
     * A confirmed single tap opens the item through onItemClick. A double tap likes the post only
     * if it is not already liked, and returns false in the liked case. The same call also routes
     * player UI state changes to onPlayStateChanged.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public final void bindDoubleTap(MainViewHolder holder) {
        holder.binding.detailPlayer.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            public boolean onSingleTapConfirmed(MotionEvent e) {
                callback.onItemClick(holder.itemView, holder.item);
                return true;
            }

            public boolean onDoubleTap(MotionEvent e) {
                new StringBuilder().append("onDoubleTap: id=").append(holder.item.postId).append(",isLike=").append(holder.item.isLike);
                Boolean isLiked;
                try {
                    // Any exception or a null value while reading the liked state counts as not
                    // liked, so the double tap then plays the like animation.
                    isLiked = holder.item.getPostObs().isLiked().getValue();
                } catch (Exception ex) {
                    isLiked = false;
                }
                isLiked = isLiked == null ? false : isLiked;
                if (isLiked) {
                    return false;
                } else {
                    holder.onCollectClick();
                    return true;
                }
            }

            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });
        holder.binding.detailPlayer.setGSYStateUiListener((state) -> {
            onPlayStateChanged(holder, state);
        });
    }

    /**
     * Finds the row with equals. The view is sent as a payload, so the partial onBindViewHolder
     * decides what to refresh; an item that is not found is ignored.
     */
    public void refreshItem(MainResponse response, View view) {
        int index = items.indexOf(response);
        if (index != -1) {
            notifyItemChanged(index, view);
        }

    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * selectPosition must be within 0..size, or List.add throws IndexOutOfBoundsException before
     * any notification is sent.
     */
    public void insertItem(int selectPosition, MainResponse response) {
        items.add(selectPosition, response);
        notifyItemInserted(selectPosition);
        updateEmptyState(items.get(0));
    }

    /**
     * Null or empty input is a no-op. Every existing position shifts, so the whole list is
     * notified rather than a range.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public void prependItems(List<MainResponse> items) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        this.items.addAll(0, items);
        notifyDataSetChanged();
        updateEmptyState(this.items.get(0));
    }

    /**
     * New rows start at the old size. Example: 10 items plus 3 appended gives
     * notifyItemRangeInserted(10, 3).
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public void appendItems(List<MainResponse> items) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        int start = this.items.size();
        new StringBuilder().append("addLastDataList: start=").append(start).append(",count=").append(items.size());
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
        updateEmptyState(this.items.get(0));
    }

    public int indexOf(MainResponse response) {
        return items.indexOf(response);
    }

    /**
     * Returns null for any out-of-range index instead of throwing.
     */
    public MainResponse getItem(int current) {
        return current >= 0 && current <= items.size() - 1 ? items.get(current) : null;
    }

    public List<MainResponse> getItems() {
        return items;
    }

    /**
     * Returns the first match, unlike removeById, which removes the last one.
     */
    public MainResponse findById(long id) {
        for (MainResponse item : items) {
            if (item.postId == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * A null item calls scrollToTop; any other item calls showError.
     */
    public final void updateEmptyState(MainResponse item) {
        if (item == null) {
            callback.scrollToTop();
        } else {
            callback.showError();
        }

    }
}
