/*
 * Base fragment that splits view creation into three steps and reports lifecycle events to an
 * analytics SDK. onCreateView asks the subclass for its root view, then calls initData, then
 * initViews with that root, so subclasses can load data before wiring views that use it. Each
 * lifecycle override calls the framework method first and then the tracker.
 */
package soft.dev.shengqu.conversation.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.analysys.allgro.plugin.ASMProbeHelp;

public abstract class SupportFragment extends Fragment {

    /**
     * Must return the root view; onCreateView passes it straight to initViews and returns it to
     * the framework, so a null here reaches both.
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void initViews(View root) {
    }

    public void initData() {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = createContentView(inflater, container, savedInstanceState);
        // Data comes before views: moving this after initViews would let subclasses build views
        // from data not yet loaded.
        initData();
        initViews(root);
        return root;
    }

    // Lifecycle tracking calls below ignore any failure of the analytics SDK
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this, false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false);
        } catch (Throwable e) {
        }
    }
}
