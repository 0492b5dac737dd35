/*
 * Registration page for nickname and birthday. onCreateView inflates the layout and calls
 * bindViews, which fetches the activity-scoped RegisterViewModel and wires both inputs. Each
 * nickname edit is pushed to the view model. Tapping the birthday field opens a DateSelectDialog,
 * and its confirmed date is shown in the field and stored in the view model. The remaining
 * overrides forward lifecycle events to the analytics probe.
 */
package soft.dev.zchat.account.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.EditProfileBindingBase;

import com.analysys.allgro.plugin.ASMProbeHelp;

import soft.dev.shengqu.account.R;
import soft.dev.zchat.account.dialog.DateSelectDialog;
import soft.dev.zchat.account.vm.RegisterViewModel;

public class SelectAgeFragment extends Fragment {
    public RegisterViewModel viewModel;
    public EditProfileBindingBase binding;

    /**
     * Must run while the fragment is attached, because it reads the activity to get the view
     * model; the activity scope lets the other registration fragments share that view model.
     */
    public final void bindViews(EditProfileBindingBase binding) {
        viewModel = new ViewModelProvider(this.requireActivity()).get(RegisterViewModel.class);

        binding.birthdayInput.setOnClickListener(this::onAgeFieldClicked);
        // 昵称输入框文本状态改变
        binding.nickNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String nickName = s.toString();
                getViewModel(SelectAgeFragment.this).updateNickName(nickName);
            }
        });
    }

    private void onAgeFieldClicked(View v) {
        showDateDialog();
    }

    public void showDateDialog() {
        // Builds a fresh dialog each time without setting a timestamp, so it opens at its default
        // date.
        DateSelectDialog dateDialog = new DateSelectDialog();
        dateDialog.setOnConfirmListener(this::onAgeSelected);
        dateDialog.showDialog(this.getChildFragmentManager());
    }

    /**
     * Shows the picked ISO date in the field first, then records it in the view model.
     */
    private void onAgeSelected(String age) throws Throwable {
        binding.birthdayInput.setText(age);
        viewModel.updateBirthDate(age);
    }

    /**
     * Static accessor the anonymous TextWatcher uses to reach the view model.
     */
    public static RegisterViewModel getViewModel(SelectAgeFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_select_age, container, false);
        bindViews(this.binding);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Analytics failures are swallowed so tracking cannot break the lifecycle callback.
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false);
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
    public void onResume() {
        super.onResume();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false);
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false);
        } catch (Throwable e) {
        }
    }
}
