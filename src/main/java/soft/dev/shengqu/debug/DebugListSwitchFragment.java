/*
 * Shows debug switches in a vertical RecyclerView. onCreateView inflates the binding, sets the
 * layout manager, creates the presenter and registers it as a lifecycle observer, then builds the
 * adapter around the presenter so that row toggles reach it. The presenter later calls
 * showDebugList to fill the adapter.
 */
package soft.dev.shengqu.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding2.RecyclerFrameBinding;
import app.debug.DebugAdapter;

import soft.dev.shengqu.debug.bean.DebugBean;
import soft.dev.shengqu.debug.presenter.DebugListPresenter;

import contract.DebugPresenter;
import contract.DebugView;

public class DebugListSwitchFragment extends Fragment implements DebugView {
    public RecyclerFrameBinding binding;
    public DebugAdapter adapter;
    public DebugPresenter presenter;

    public static DebugListSwitchFragment newInstance() {
        return new DebugListSwitchFragment();
    }

    public final void initPresenter() {
        presenter = new DebugListPresenter(this);
        // The fragment is already created when onCreateView runs, so the lifecycle registry
        // delivers onCreate to the presenter at once, and that call starts loading the list.
        getLifecycle().addObserver(presenter);
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    public final void initAdapter() {
        adapter = new DebugAdapter(presenter);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerFrameBinding.inflate(inflater);
        initRecyclerView();
        // Order matters: initAdapter hands presenter to DebugAdapter, so initPresenter must run
        // first, and both need binding from inflate.
        initPresenter();
        initAdapter();
        return binding.getRoot();
    }

    @Override
    public void showDebugList(List<DebugBean> beans) {
        // The result arrives asynchronously after onCreateView has returned, so adapter already
        // exists here.
        adapter.setItems(beans);
    }
}
