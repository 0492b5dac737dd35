/*
 * Base fragment that splits view creation into three steps and reports lifecycle and visibility
 * changes to the ASMProbeHelp tracker. onCreateView calls createContentView, then initData, then
 * initView, so subclasses can load data that their views then use. Each tracker call is wrapped to
 * swallow any Throwable, so a tracking failure never interrupts the fragment's own lifecycle.
 */
package soft.dev.shengqu.common.view.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.analysys.allgro.plugin.ASMProbeHelp;

public abstract class SupportFragment extends Fragment {
    /**
     * 初始化View
     *
     * @param contentView 内容
     */
    public void initView(final View contentView) {

    }

    /**
     * 初始化数据
     */
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data loads after inflation but before initView, so initView sees both the inflated views
        // and the loaded data.
        View view = createContentView(inflater, container, savedInstanceState);
        initData();
        initView(view);
        return view;
    }

    /**
     * 创建ContentView
     *
     * @return 内容View
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Each tracking override calls super first and only then notifies the tracker, passing false
     * as the final argument every time.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this, false);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false);
        } catch (Throwable ignored) {
        }
    }
}
