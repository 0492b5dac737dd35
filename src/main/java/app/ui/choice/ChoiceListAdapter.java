/*
 * Binds a MaterialDialog's item list into RecyclerView rows, each holding a title and a radio
 * button or checkbox. Text, colors, disabled state and checked state are read from the dialog's
 * builder at bind time. layoutItemChildren then reorders the two children to follow item gravity
 * and layout direction. Clicks and long clicks reach the ChoiceCallback given to setListener,
 * along with the dialog, position and item text.
 */
package app.ui.choice;

import android.annotation.TargetApi;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.R$id;
import com.analysys.allgro.plugin.ASMProbeHelp;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.afollestad.materialdialogs.util.DialogUtils;

public class ChoiceListAdapter extends RecyclerView.Adapter<ChoiceListAdapter.ChoiceViewHolder> {

    public final MaterialDialog dialog;
    public final int itemLayoutRes;
    /**
     * Captured once in the constructor, so later changes to the builder's itemsGravity do not
     * reach this adapter.
     */
    public final GravityEnum gravity;
    /**
     * Stays null until setListener is called; while it is null, clicks are ignored and long clicks
     * return false.
     */
    public ChoiceCallback dialog2;

    public ChoiceListAdapter(MaterialDialog materialDialog, int resId) {
        this.dialog = materialDialog;
        this.itemLayoutRes = resId;
        this.gravity = materialDialog.getBuilder().itemsGravity;
    }

    public static MaterialDialog getDialog(ChoiceListAdapter listAdapter) {
        return listAdapter.dialog;
    }

    public static ChoiceCallback getListener(ChoiceListAdapter listAdapter) {
        return listAdapter.dialog2;
    }

    public static class ChoiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final ChoiceListAdapter adapter;
        public final TextView titleView;
        public final CompoundButton control;

        public ChoiceViewHolder(View view, ChoiceListAdapter listAdapter) {
            super(view);
            // onBindViewHolder casts the control to RadioButton or CheckBox, so the item layout
            // must supply the matching type.
            control = view.findViewById(R$id.md_control);
            titleView = view.findViewById(R$id.md_title);
            adapter = listAdapter;
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            getDialog(listAdapter).getBuilder().getClass();
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder has no current adapter position, so no callback fires.
            // text is null when items is missing or shorter than the position, and a plain click
            // ignores the callback's return value.
            if (null != getListener(adapter) && getAdapterPosition() != RecyclerView.NO_POSITION) {
                CharSequence text = null;
                if(getDialog(adapter).getBuilder().items != null &&
                        getAdapterPosition() < getDialog(adapter).getBuilder().items.size()){
                    text = getDialog(adapter).getBuilder().items.get(getAdapterPosition());
                }
                getListener(adapter).onItemSelected(getDialog(adapter), view, getAdapterPosition(), text, false);
            }
            // Click tracking runs for every click, with or without a listener, and any Throwable
            // it raises is swallowed so the tap still completes.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable ignored) {

            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (null != getListener(adapter) && getAdapterPosition() != RecyclerView.NO_POSITION) {
                CharSequence text = null;
                if(getDialog(adapter).getBuilder().items != null &&
                        getAdapterPosition() < getDialog(adapter).getBuilder().items.size()){
                    text = getDialog(adapter).getBuilder().items.get(getAdapterPosition());
                }
                // Returning the callback's result lets it consume the long press; false leaves it
                // unconsumed, so the view may still deliver a click when the press ends.
                return getListener(adapter).onItemSelected(getDialog(adapter), view, getAdapterPosition(), text, true);
            }
            return false;
        }
    }

    @TargetApi(17)
    public final boolean isRtl() {
        int directionality = dialog.getBuilder().getContext().getResources().getConfiguration().getLayoutDirection();
        // Configuration reports 1, View.LAYOUT_DIRECTION_RTL, for right-to-left.
        return directionality == 1;
    }

    /**
     * Requires the row to be a LinearLayout and sets its gravity to the item gravity combined with
     * CENTER_VERTICAL. With exactly two children, END gravity in left-to-right puts the control
     * after the title, and START gravity in right-to-left puts it before the title.
     */
    @TargetApi(17)
    public final void layoutItemChildren(ViewGroup itemView) {

        ((LinearLayout) itemView).setGravity(gravity.getGravityInt() | Gravity.CENTER_VERTICAL);

        if (itemView.getChildCount() == 2) {
            // Example: [control, title] loses the control, leaving the title at index 0; both are
            // then re-added as [title, control].
            if (gravity == GravityEnum.END && !isRtl() && itemView.getChildAt(0) instanceof CompoundButton) {
                final CompoundButton controlView = (CompoundButton) itemView.getChildAt(0);
                itemView.removeView(controlView);

                final TextView titleView = (TextView) itemView.getChildAt(0);
                itemView.removeView(titleView);
                // The title's left and right padding are mirrored to match its new position.
                titleView.setPadding(titleView.getPaddingRight(), titleView.getPaddingTop(), titleView.getPaddingLeft(), titleView.getPaddingBottom());
                itemView.addView(titleView);
                itemView.addView(controlView);

            } else if (gravity == GravityEnum.START && isRtl() && itemView.getChildAt(1) instanceof CompoundButton) {
                final CompoundButton controlView = (CompoundButton) itemView.getChildAt(1);
                itemView.removeView(controlView);

                final TextView titleView = (TextView) itemView.getChildAt(0);
                itemView.removeView(titleView);
                titleView.setPadding(titleView.getPaddingRight(), titleView.getPaddingTop(), titleView.getPaddingLeft(), titleView.getPaddingBottom());
                itemView.addView(controlView);
                itemView.addView(titleView);
            }
        }
    }

    @Override
    public void onBindViewHolder(ChoiceViewHolder holder, int position) {
        final View itemView = holder.itemView;
        // A disabled row stays visible, but its view is disabled and its title color is dimmed
        // with an alpha factor of 0.4.
        final boolean isDisabled = DialogUtils.isIn(position, this.dialog.getBuilder().disabledIndices);
        int titleColor = isDisabled
                ? DialogUtils.adjustAlpha(dialog.getBuilder().itemColor, 0.4f) :
                dialog.getBuilder().itemColor;

        holder.itemView.setEnabled(!isDisabled);

        // Only SINGLE and MULTI update the control; any other value of dialog.t leaves it
        // untouched.
        switch (dialog.t) {
            case SINGLE:
                RadioButton radioButton = (RadioButton) holder.control;
                // A row is checked only when its position equals selectedIndex. choiceWidgetColor,
                // when set, overrides widgetColor for the tint.
                boolean selected = dialog.getBuilder().selectedIndex == position;
                if (dialog.getBuilder().choiceWidgetColor != null) {
                    MDTintHelper.setTint(radioButton, dialog.getBuilder().choiceWidgetColor);
                } else {
                    MDTintHelper.setTint(radioButton, dialog.getBuilder().widgetColor);
                }
                radioButton.setChecked(selected);
                radioButton.setEnabled(!isDisabled);
                break;
            case MULTI:
                CheckBox checkBox = (CheckBox) holder.control;
                // Checked state comes from whether dialog.u contains the position, with the same
                // tint choice as SINGLE.
                boolean isChecked = dialog.u.contains(position);
                if (dialog.getBuilder().choiceWidgetColor != null) {
                    MDTintHelper.setTint(checkBox, dialog.getBuilder().choiceWidgetColor);
                } else {
                    MDTintHelper.setTint(checkBox, dialog.getBuilder().widgetColor);
                }
                checkBox.setChecked(isChecked);
                checkBox.setEnabled(!isDisabled);
                break;
        }

        // getItemCount returns 0 when items is null, so binding only runs with a non-null list.
        holder.titleView.setText(dialog.getBuilder().items.get(position));
        holder.titleView.setTextColor(titleColor);
        dialog.setTypeface(holder.titleView, dialog.getBuilder().regularFont);

        final ViewGroup viewGroup = (ViewGroup) itemView;
        // Runs on every bind; a row already reordered fails the instanceof checks and keeps its
        // order.
        layoutItemChildren(viewGroup);
        // Rows past the end of itemIds get NO_ID, so a recycled view does not keep another row's
        // id; with no itemIds, the id is left unchanged.
        if (dialog.getBuilder().itemIds != null) {
            if (position < dialog.getBuilder().itemIds.length) {
                itemView.setId(dialog.getBuilder().itemIds[position]);
            } else {
                itemView.setId(View.NO_ID);
            }
        }

        // 去掉选择框的背景
        if (viewGroup.getChildCount() == 2) {
            // Both indexes are checked because layoutItemChildren may have moved the control to
            // index 1.
            if (viewGroup.getChildAt(0) instanceof CompoundButton) {
                viewGroup.getChildAt(0).setBackground(null);
            } else if (viewGroup.getChildAt(1) instanceof CompoundButton) {
                viewGroup.getChildAt(1).setBackground(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dialog.getBuilder().items != null ? dialog.getBuilder().items.size() : 0;
    }

    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView adds the view itself; each row
        // gets the dialog's list selector as its background.
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(itemLayoutRes, viewGroup, false);
        DialogUtils.setBackgroundCompat(root, dialog.getListSelector());
        return new ChoiceViewHolder(root, this);
    }

    public void setListener(ChoiceCallback callback) {
        this.dialog2 = callback;
    }

    public interface ChoiceCallback {

        /**
         * 点击选项回调
         * @param dialog 当前对话框
         * @param itemView 选项view
         * @param which 选项位置
         * @param text 选项文本
         * @param longPress 是否长按
         * @return true 表示已响应
         */
        boolean onItemSelected(MaterialDialog dialog, View itemView, int which, CharSequence text, boolean longPress);
    }
}
