/*
 * Base bottom-sheet fragment whose content comes from the ViewBinding returned by createBinding
 * or, when that returns null, from inflating getLayoutId(). onCreate applies
 * TransBottomSheetDialogStyle, onCreateView puts the getBackgroundRes() drawable on the content,
 * and onViewCreated makes the parent container transparent so that only the drawable shows around
 * it.
 */
package soft.dev.shengqu.common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.viewbinding.ViewBinding;

import soft.dev.shengqu.common.R;

/**
 * 底部弹出框通用Fragment
 */

public abstract class CommonBottomSheetDialog<T extends ViewBinding> extends BottomSheetDialogFragment {

    public T binding;

    public abstract int getLayoutId();

    public int getBackgroundRes() {
        return R.drawable.shape_drawable_bottom_dialog;
    }

    public T getBinding() {
        return binding;
    }

    public T createBinding(final LayoutInflater inflater) {
        return null;
    }

    /**
     * Acts only when the dialog already exists as a BottomSheetDialog, where it turns off
     * swipe-to-hide and opens the sheet fully expanded; before the dialog exists, the call does
     * nothing.
     */
    public void setupBottomSheet() {
        Dialog d = getDialog();
        if (d != null && d instanceof BottomSheetDialog) {
            BottomSheetDialog dialog = (BottomSheetDialog) d;
            dialog.getBehavior().setHideable(false);
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Tags the fragment with its class's simple name, so all instances of one subclass share a
     * tag.
     */
    public void showDialog(FragmentManager manager) {
        show(manager, this.getClass().getSimpleName());
    }

    /**
     * commitAllowingStateLoss lets this run after the host has saved its state, at the cost that
     * the add can be lost when that state is restored.
     */
    public void showWithTag(FragmentManager manager, String tag){
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater);

        View view = binding == null ? inflater.inflate(getLayoutId(), container, false) : binding.getRoot();
        view.setBackgroundResource(getBackgroundRes());
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle);
    }
}
