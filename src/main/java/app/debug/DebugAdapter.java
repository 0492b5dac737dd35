/*
 * Shows a list of DebugBean toggle rows. Each row is inflated from ToggleRowBinding and bound by
 * DebugViewHolder using the adapter's listener. setItems replaces the whole list and redraws every
 * row.
 */
package app.debug;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import soft.dev.shengqu.debug.bean.DebugBean;

import app.binding2.ToggleRowBinding;
import debugui.DebugListener;

public class DebugAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<DebugViewHolder> {
    public DebugListener listener;

    public DebugAdapter(DebugListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(DebugViewHolder holder, int position) {
        DebugBean item = items.get(position);
        holder.bind(item);
    }

    @Override
    public DebugViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        ToggleRowBinding binding = ToggleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DebugViewHolder(binding.getRoot(), binding, listener);
    }

    public List<DebugBean> items = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<DebugBean> list) {
        // Copies the elements, so later changes to the caller's list are not seen. A null list
        // throws after items has already been cleared.
        this.items.clear();
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
