/*
 * Base dialog fragment that builds its content in the same two ways, from createBinding's
 * ViewBinding or by inflating getLayoutId(), under TransDialogStyle with a transparent parent
 * container. It also reports hidden changes, pause, resume, view creation and user-visibility
 * hints to ASMProbeHelp, each after the superclass has handled it.
 */
package soft.dev.shengqu.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.analysys.allgro.plugin.ASMProbeHelp;

import androidx.viewbinding.ViewBinding;

import soft.dev.shengqu.common.R;

/**
 * 普通弹窗通用Fragment
 *
 */

public abstract class CommonDialogFragment<T extends ViewBinding> extends DialogFragment {

    /**
     * Null when a subclass leaves createBinding unchanged; the view then comes from getLayoutId()
     * instead.
     */
    public T binding;

    public abstract int getLayoutId();

    public T createBinding(final LayoutInflater inflater) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.TransDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater);
        return binding == null ? inflater.inflate(getLayoutId(), container, false) : binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Catching Throwable drops any failure inside the tracking call, even an Error, so it
        // cannot stop the fragment's own lifecycle step, which has already run by this point.
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this,hidden,false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this,false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this,false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this,view,savedInstanceState,false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this,isVisibleToUser,false);
        } catch (Throwable e) {
        }
    }
}
