/*
 * Debug screen that acts on a user id typed into an input field and switches the server
 * environment. initView wires three binding actions to handlers that check the input and then call
 * the view model's follow with flag 1 or 0, or open a chat. initData installs the environment
 * radio listener, which saves a choice, clears the session and ends the process, and adds a single
 * list-switch fragment.
 */
package soft.dev.shengqu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.binding2.RadioDialogBinding;
import navigation.AppNavigator;
import session.SessionManager;
import soft.dev.shengqu.R;
import soft.dev.shengqu.common.activity.BaseActivity;
import soft.dev.shengqu.debug.DebugListSwitchFragment;
import soft.dev.shengqu.vm.DebugConfigModel;
import app.util.DisplayUtils;
import app.util.KvStore;
import app.util.ToastUtils;


@Route(path = "/app/ConfigActivity")
public class DebugConfigActivity extends BaseActivity<RadioDialogBinding, DebugConfigModel> {


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_config;
    }



    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        binding.setActionOne(this::enableUserById);
        binding.setActionTwo(this::disableUserById);
        binding.setActionThree(this::openUserById);
    }
    /**
     * Only empty text is rejected, with a toast; any other text is parsed as a long and sent to
     * follow with flag 1. Returns null, the only value of Void.
     */
    private Void enableUserById() {
        if(binding.editInput.getText().toString().isEmpty()){
            ToastUtils.show(this,"请输入用户id");
            return null;
        }
        viewModel.follow(Long.valueOf(binding.editInput.getText().toString()), 1);
        return null;
    }
    /**
     * Same empty-input check as enableUserById, but sends flag 0 to follow.
     */
    private Void disableUserById() {
        if(binding.editInput.getText().toString().isEmpty()){
            ToastUtils.show(this,"请输入用户id");
            return null;
        }
        viewModel.follow(Long.valueOf(binding.editInput.getText().toString()), 0);
        return null;
    }
    private Void openUserById() {
        if(binding.editInput.getText().toString().isEmpty()){
            ToastUtils.show(this,"请输入用户id");
            return null;
        }
        // Opens the chat for the parsed id, passing 0L and 0 for the other two arguments.
        AppNavigator.INSTANCE.openChat(Long.valueOf(binding.editInput.getText().toString()), 0L, 0);

        return null;
    }
    @Override
    public void initData() {
        super.initData();
        //初始化环境选择监听
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, position) -> onEnvironmentChecked(radioGroup, position));
        binding.layoutContainer.setOnClickListener(this::onRelaunchClick);
        // Shows the current session uid; concatenating with an empty string turns the number into
        // text.
        binding.textConfirm.setText(SessionManager.getInstance().getUid()+"");
        showListSwitchFragment();

    }

    /**
     * 环境选择改变时触发，用默认保存器保存当前环境，退出进程
     *
     * @param group   group
     * @param checkId checkId
     */
    public static void onEnvironmentChecked(RadioGroup group, int checkId) {
        // Online, debug and test map to stored values 0, 1 and 2 under "base_url". An id that
        // matches none writes nothing, yet the session is still cleared and the process still
        // exits.
        if (checkId == R.id.radio_online) {
            KvStore.putInt("base_url", 0);
        } else if (checkId == R.id.radio_debug) {
            KvStore.putInt("base_url", 1);
        } else if (checkId == R.id.radio_test) {
            KvStore.putInt("base_url", 2);
        }
        SessionManager.getInstance().clear();
        // Runs after the write and the session clear, so both are done before the process ends and
        // no in-memory state from the previous environment survives.
        System.exit(0);
    }

    /**
     * Only hides the soft keyboard; tapping the container does not relaunch anything.
     */
    private void onRelaunchClick(View v) {
        DisplayUtils.hideKeyboard(this);

    }

    /**
     * Adds one instance, tagged with the class simple name, unless one with that tag is already
     * present.
     */
    public final void showListSwitchFragment() {
        // The fragment manager restores added fragments after recreation, so the tag check keeps a
        // second copy from being stacked into fl_content.
        if (getSupportFragmentManager().findFragmentByTag(DebugListSwitchFragment.class.getSimpleName()) != null) {
            return;
        }
        DebugListSwitchFragment fragment = DebugListSwitchFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, fragment, DebugListSwitchFragment.class.getSimpleName())
                .commit();
    }
}
