/*
 * First registration page, where the user picks a gender. bindViews, only under RegisterActivity,
 * gets the activity-scoped RegisterViewModel, loads the boy and girl images once
 * avatarListLiveData holds a non-empty list for that gender, and wires taps on each image. A tap
 * highlights the chosen image and clears the other. It then stores the gender in the view model as
 * 1 for boy or 0 for girl and sends a page-click analytics event.
 */
package soft.dev.zchat.account.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.analytics2.TrackHelper;
import app.binding.GuidelinePageBindingBase;
import app.util.DimenUtils;
import app.util.ImageUtils2;
import app.util.ViewUtils;

import com.analysys.allgro.plugin.ASMProbeHelp;

import soft.dev.shengqu.account.R;
import soft.dev.shengqu.common.data.usercenter.bean.AvatarResult;
import soft.dev.zchat.account.activity.RegisterActivity;
import soft.dev.zchat.account.vm.RegisterViewModel;

public class SelectGGMMFragment extends Fragment {

    public void bindViews(GuidelinePageBindingBase binding) {
        // Outside RegisterActivity the page is left without images or click handlers.
        if (!(requireActivity() instanceof RegisterActivity)) return;
        RegisterViewModel viewModel = new ViewModelProvider(requireActivity()).get(RegisterViewModel.class);
        // Observer is tied to the fragment view lifecycle, so it stops once the view is destroyed.
        viewModel.avatarListLiveData.observe(getViewLifecycleOwner(), it -> showAvatarImages(binding, it));

        ViewUtils.setOnClick(binding.boyImage, v -> onBoySelected(binding, viewModel, v));
        ViewUtils.setOnClick(binding.girlImage, v -> onGirlSelected(binding, viewModel, v));
    }

    /**
     * A null result is ignored. Each image loads from a fixed remote address with 6dp rounded
     * corners only when its gender has at least one avatar, with the default gender drawable
     * passed as fallback.
     */
    private void showAvatarImages(GuidelinePageBindingBase binding, AvatarResult it) {
        if (it == null) return;

        if (it.boys != null && it.boys.size() > 0) {
            String boysImage = "https://img.app.example/image/2023-10-16/68e6a28e-428b-429a-96ae-ba1812f6af73.png";
            ImageUtils2.loadRoundedImage(getContext(), boysImage, binding.boyImage, DimenUtils.dpToPx(6.0F), R.drawable.bg_account_register_gender_default);
        }
        if (it.girls != null && it.girls.size() > 0) {
            String girlsImage = "https://img.app.example/image/2023-10-16/6d2ebe99-434f-45ad-a635-8788c2ab01d8.png";
            ImageUtils2.loadRoundedImage(getContext(), girlsImage, binding.girlImage, DimenUtils.dpToPx(6.0F), R.drawable.bg_account_register_gender_default);
        }
    }

    private void onBoySelected(GuidelinePageBindingBase binding, RegisterViewModel viewModel, View v) {
        // Resource 0 removes the girl image's background, so only one image shows the selected
        // frame.
        binding.boyImage.setBackgroundResource(R.drawable.bg_account_register_gender_selected);
        binding.girlImage.setBackgroundResource(0);
        // 1 is the value SelectAvatarFragment matches to the boys list.
        viewModel.updateGender(1);
        // Reports the click with the page name and the boy label; the empty strings leave the
        // other event fields blank.
        TrackHelper.INSTANCE.trackPageClick(
                SelectGGMMFragment.class.getName(), getString(R.string.account_page_select_gender), "Login", "", "", "",
                getString(R.string.account_select_boy)
        );
    }

    private void onGirlSelected(GuidelinePageBindingBase binding, RegisterViewModel viewModel, View v) {
        binding.boyImage.setBackgroundResource(0);
        binding.girlImage.setBackgroundResource(R.drawable.bg_account_register_gender_selected);
        // 0 is the value SelectAvatarFragment matches to the girls list; the rest mirrors
        // onBoySelected.
        viewModel.updateGender(0);
        TrackHelper.INSTANCE.trackPageClick(
                SelectGGMMFragment.class.getName(), getString(R.string.account_page_select_gender), "Login", "", "", "",
                getString(R.string.account_select_girl)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding stays local; the lambdas wired in bindViews capture it.
        GuidelinePageBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_select_ggmm, container, false);
        bindViews(binding);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tracking errors are swallowed so they cannot break the lifecycle callback.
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
