/*
 * Fills one toggle row from a DebugBean and reports toggles to the DebugListener given at
 * construction. bind can run many times on one holder as rows are recycled, so each call resets
 * the text, visibility, checked state and listener.
 */
package app.debug;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.analysys.allgro.plugin.ASMProbeHelp;

import soft.dev.shengqu.debug.bean.DebugBean;

import app.util.ViewUtils;

import app.binding2.ToggleRowBinding;
import debugui.DebugListener;

public class DebugViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ToggleRowBinding binding;
    public DebugListener listener;

    public DebugViewHolder(View itemView, ToggleRowBinding toggleRowBinding, DebugListener listener) {
        super(itemView);
        binding = toggleRowBinding;
        this.listener = listener;
    }

    public void bind(final DebugBean bean) {

        new StringBuilder().append("setData: ").append(bean.title).append(":").append(bean.subTitle);
        binding.subtitleText.setText(bean.title);
        // A null or empty subTitle hides titleText, so a recycled row never keeps the previous
        // item's second line.
        if (!TextUtils.isEmpty(bean.subTitle)) {
            ViewUtils.show(binding.titleText);
            ViewUtils.setText(binding.titleText, bean.subTitle);
        } else {
            ViewUtils.hide(binding.titleText);
        }
        ViewUtils.show(binding.toggleButton);
        // detach the listener of the previously bound item before restoring the state
        binding.toggleButton.setOnCheckedChangeListener(null);
        binding.toggleButton.setChecked(bean.isChecked);
        // The new listener captures this bean, so a toggle always reports the item currently
        // bound.
        binding.toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                listener.onCheckedChanged(bean, checked);
                // Tracking failures, Errors included, are swallowed, so they never escape the
                // toggle callback after the listener has run.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(compoundButton, false);
                } catch (Throwable ignored) {
                }
            }
        });


    }

}
