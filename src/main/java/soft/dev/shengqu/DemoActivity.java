/*
 * Screen that inflates activity_demo, builds its DemoViewModel from the application and a new
 * DemoReposity, and gives BaseActivity the BR.viewModel variable id; its toast observer and view
 * setup do nothing.
 */
package soft.dev.shengqu;

import android.os.Bundle;

import app.binding2.DemoBaseBinding;
import soft.dev.shengqu.common.activity.BaseActivity;
import soft.dev.shengqu.reposity.DemoReposity;
import soft.dev.shengqu.vm.DemoViewModel;

public class DemoActivity extends BaseActivity<DemoBaseBinding, DemoViewModel> {
    @Override
    public void observeToast() {

    }

    @Override
    public DemoViewModel createViewModel2() {
        return new DemoViewModel(getApplication(),new DemoReposity());
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_demo;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {

    }
}
