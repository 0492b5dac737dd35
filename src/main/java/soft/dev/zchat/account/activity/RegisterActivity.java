/*
 * Runs a four-step registration flow (gender, birth date, avatar, nickname) whose pages are
 * fragments in a ViewPager2 with swiping turned off, so the next button and back control are the
 * only ways to change page. initView builds the pages and wires the callbacks, then has the view
 * model load avatars and the user. Every page change and every userLiveData emission goes through
 * updateNextButton, which recomputes dataReady and restyles the button. onNextStep logs analytics
 * for the current step, then advances, or on the last page submits the profile and, on success,
 * opens the main tab. currentPage and dataReady are the shared state, and the submission
 * subscription is disposed in onDestroy.
 */
package soft.dev.zchat.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.MapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import soft.dev.shengqu.account.R;
import soft.dev.shengqu.common.activity.BaseActivity;
import soft.dev.shengqu.common.data.usercenter.bean.UpdateResponse;
import soft.dev.zchat.account.data.bean.UpdateUser;
import soft.dev.zchat.account.fragment.SelectAvatarFragment;
import soft.dev.zchat.account.fragment.SelectBirthFragment;
import soft.dev.zchat.account.fragment.SelectGGMMFragment;
import soft.dev.zchat.account.fragment.SelectNicknameFragment;
import soft.dev.zchat.account.vm.RegisterViewModel;

import app.adapter.TabFragmentAdapter;
import session.SessionManager;
import com.alibaba.android.arouter.launcher.ARouter;
import navigation.AppNavigator;
import app.analytics2.TrackHelper;
import app.binding.LoadingPagerBinding;
import app.util.RxTransformers;
import app.util.ToastUtils;
import app.util.ViewUtils;

@Route(path = "/account/register")
public class RegisterActivity extends BaseActivity<LoadingPagerBinding, RegisterViewModel> {

    /**
     * Mirrors the ViewPager2 position and is written only by onPageSelected; back and next read it
     * to pick the analytics calls and the target page.
     */
    public int currentPage = 0;
    /**
     * True only while the field for the current page is filled; updateNextButton resets it to
     * false before checking, so a previous page's true value never carries over.
     */
    public boolean dataReady = false;
    /**
     * Holds the profile-submission subscription so that onDestroy can dispose it.
     */
    public Disposable disposable;

    /**
     * ARouter's injector fills this field, and initView reads the extra again with a default of 0,
     * so a missing extra leaves it at 0.
     */
    @Autowired(name = "userId")
    public long userId;

    public static void transformPage(View view, float position) {

    }

    private void onNextClick(List<Fragment> fragments, View v) {
        onNextStep(fragments);
    }

    private void onBackClick(View v) {
        goToPreviousStep();
    }

    /**
     * Runs on each userLiveData emission, so filling in the field on the visible page enables the
     * button at once.
     */
    private void onUserChanged(UpdateUser user) {
        updateNextButton(currentPage, user);
    }

    @Override
    public void initObservers() {
        super.initObservers();
    }

    /**
     * Only the gender page's show event is logged here; the show events for later pages come from
     * the track*Step methods as the user moves forward.
     */
    public final void trackInitialPage() {
        TrackHelper.INSTANCE.trackPageShow(RegisterActivity.class.getName(),
                getString(R.string.account_page_select_gender),
                "Login", "", "", "",
                getString(R.string.mark_btn_back));
    }

    /**
     * View.getTop is relative to the parent and is 0 until layout has run.
     */
    public int getButtonTop() {
        return binding.tvEmpty.getTop();
    }

    /**
     * On the first page this logs the back click and closes the activity; otherwise it logs the
     * back click for that page and moves back one page.
     */
    public final void goToPreviousStep() {
        if(currentPage == 0) {
            TrackHelper.INSTANCE.trackPageClick(SelectGGMMFragment.class.getName(),
                    getString(R.string.account_page_select_gender),
                    "Login", "", "", "",
                    getString(R.string.mark_btn_back));
            finish();
        }else {
            if(currentPage == 1) {
                TrackHelper.INSTANCE.trackPageClick(SelectBirthFragment.class.getName(),
                        getString(R.string.account_page_select_birth),
                        "Login", "", "", "",
                        getString(R.string.mark_btn_back));
            }else if(currentPage == 2) {
                TrackHelper.INSTANCE.trackPageClick(SelectAvatarFragment.class.getName(),
                        getString(R.string.account_page_select_avatar),
                        "Login", "", "", "",
                        getString(R.string.mark_btn_back));
            }else if(currentPage == 3) {
                TrackHelper.INSTANCE.trackPageClick(SelectNicknameFragment.class.getName(),
                        getString(R.string.account_page_input_nickname),
                        "Login", "", "", "",
                        getString(R.string.mark_btn_back));
            }

            // currentPage is not changed here; the page-change callback updates it, along with the
            // progress bar and button state.
            binding.viewPager.setCurrentItem(currentPage - 1);
        }
    }

    /**
     * Analytics for the current step are logged before the dataReady check. They fire even when
     * the step is incomplete and only the toast is shown, except the gender step's before a
     * gender is chosen.
     */
    public final void onNextStep(List<Fragment> fragments) {
        if(currentPage == 0) {
            if(viewModel != null && viewModel.user != null && viewModel.user.getGender() != null) {
                trackGenderStep(viewModel.user.getGender());
            }
        }else if(currentPage == 1) {
            if(viewModel != null) {
                // The birth date is logged with a fixed midnight time appended, for example
                // "2000-01-01 00:00:00".
                trackBirthStep(viewModel.user.getBirthDate() + " 00:00:00");
            }
        }else if(currentPage == 2) {
            if(viewModel != null) {
                // The view model's progress value is sent as the event's "rank" property.
                trackAvatarStep(viewModel.progress);
            }
        }else if(currentPage == 3) {
            if(viewModel != null && viewModel.user != null) {
                trackNicknameStep(viewModel.user.getNickName());
            }
        }

        if(dataReady) {
            // With four fragments, only currentPage 3 submits; pages 0 to 2 advance one page.
            if(currentPage == fragments.size() - 1) {
                // The response goes to onRegisterResponse and any error to onRegisterError; both
                // leave the user on the last page unless the submission succeeds.
                disposable = viewModel.requestUpdateInfo()
                        .subscribe(this::onRegisterResponse, this::onRegisterError);
            }else {
                binding.viewPager.setCurrentItem(currentPage + 1);
            }
        }else {
            // This toast is shown whenever the current step is incomplete, after the analytics
            // above have been logged.
            ToastUtils.show(RegisterActivity.this, "请完善信息");
        }
    }

    /**
     * A code of 0 counts as success: the session's user type is set to 2, the main tab opens with
     * the clear-task flag and this activity finishes. Any other code shows the server's message,
     * and the user can press the button again.
     */
    private void onRegisterResponse(UpdateResponse userResponse) throws Exception {
        if(userResponse.getCode().intValue() == 0) {
            SessionManager.getInstance().setUserType(2);
            AppNavigator.openMainTab(this, null, Intent.FLAG_ACTIVITY_CLEAR_TASK,
                    "完成注册");
            finish();
        }else {
            ToastUtils.show(RegisterActivity.this, userResponse.getMessage());
        }
    }

    /**
     * Any failure of the request shows one network-error toast, whatever the cause.
     */
    private void onRegisterError(Throwable t) throws Exception {
        ToastUtils.show(RegisterActivity.this, "网络异常，请稍后重试");
    }

    @Override
    public RegisterViewModel createViewModel2() {
        return getViewModel(this, RegisterViewModel.class);
    }

    @Override
    public int getLayoutId(Bundle paramBundle) {
        return R.layout.activity_phone_register;
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String, Object> pageEventData = new HashMap<>();
        pageEventData.put("module", "Login");
        return pageEventData;
    }

    @Override
    public void initView() {
        super.initView();
        // Injection sets userId from the extra, and the next line then reads it again with a
        // default of 0.
        ARouter.getInstance().inject(this);
        userId = getIntent().getLongExtra("userId", 0);
        viewModel.loadAvatarList();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SelectGGMMFragment());
        fragments.add(new SelectBirthFragment());
        fragments.add(new SelectAvatarFragment());
        fragments.add(new SelectNicknameFragment());
        TabFragmentAdapter fragmentAdapter = new TabFragmentAdapter(this, fragments);
        binding.viewPager.setAdapter(fragmentAdapter);
        // With four pages the limit is 3, so every page stays alive and keeps its input while the
        // user moves back and forth.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // This is the only place currentPage changes, so it follows both forward and back
                // navigation.
                currentPage = position;
                // Positions 0 to 3 give 34, 68, 102 and 136; ProgressBar clamps any value above
                // its max.
                binding.progressBar.setProgress((position + 1) * 34);
                // viewModel.user may still be null here; updateNextButton then returns with
                // dataReady left false.
                updateNextButton(position, viewModel.user);
            }
        });
        // With swiping off, a page can only be left through onNextStep, which checks dataReady, or
        // goToPreviousStep.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setPageTransformer((page, position) -> {
            transformPage(page, position);
        });
        // tvEmpty serves as the next and finish button; its text changes on the last page.
        binding.tvEmpty.setText(R.string.account_phone_register_next_step);
        ViewUtils.setOnClickListener(binding.tvEmpty, v -> {
            onNextClick(fragments, v);
        });
        ViewUtils.setOnClickListener(binding.ivBackground, v -> {
            onBackClick(v);
        });
        viewModel.initUser(userId);
        // The observer is registered after initUser, but LiveData still hands an active observer
        // its latest value.
        viewModel.userLiveData.observe(this, userResponse -> {
            onUserChanged(userResponse);
        });
        trackInitialPage();
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        try {
            // Keeps the soft keyboard hidden when the window opens; any exception from the call is
            // ignored.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }catch (Throwable t) {

        }
    }

    /**
     * Logs the avatar step's register_photo event and its next click, then show events for three
     * controls on the nickname page: back, random nickname and complete.
     */
    public final void trackAvatarStep(int rank) {
        TrackHelper.INSTANCE.trackEvent(SelectAvatarFragment.class.getName(),
                SelectAvatarFragment.class.getName(),
                getString(R.string.account_page_select_avatar),
                "Login", MapUtils.newHashMap(Pair.create("rank", rank)),
                "register_photo");
        TrackHelper.INSTANCE.trackPageClick(SelectAvatarFragment.class.getName(),
                getString(R.string.account_page_select_avatar),
                "Login", "", "", "",
                getString(R.string.mark_btn_next_step));

        TrackHelper.INSTANCE.trackPageShow(SelectNicknameFragment.class.getName(),
                getString(R.string.account_page_input_nickname),
                "Login", "", "", "",
                getString(R.string.mark_btn_back));
        TrackHelper.INSTANCE.trackPageShow(SelectNicknameFragment.class.getName(),
                getString(R.string.account_page_input_nickname),
                "Login", "", "", "",
                getString(R.string.account_random_nickname));
        TrackHelper.INSTANCE.trackPageShow(SelectNicknameFragment.class.getName(),
                getString(R.string.account_page_input_nickname),
                "Login", "", "", "",
                getString(R.string.account_complete));
    }

    /**
     * Logs the birthday event and its next click, then the avatar page's back-button show event.
     */
    public final void trackBirthStep(String birthday) {
        TrackHelper.INSTANCE.trackEvent(SelectBirthFragment.class.getName(),
                SelectBirthFragment.class.getName(),
                getString(R.string.account_page_select_birth),
                "Login", MapUtils.newHashMap(Pair.create("birthday", birthday)),
                "register_birthday");
        TrackHelper.INSTANCE.trackPageClick(SelectBirthFragment.class.getName(),
                getString(R.string.account_page_select_birth),
                "Login", "", "", "",
                getString(R.string.account_register_next));

        TrackHelper.INSTANCE.trackPageShow(SelectAvatarFragment.class.getName(),
                getString(R.string.account_page_select_avatar),
                "Login", "", "", "",
                getString(R.string.mark_btn_back));
    }

    public final void trackGenderStep(int gender) {
        // A gender of 1 maps to the first label; every other value, such as 0 or 2, maps to the
        // second.
        String genderStr = gender == 1 ? "男" : "女";
        TrackHelper.INSTANCE.trackEvent(SelectGGMMFragment.class.getName(),
                SelectGGMMFragment.class.getName(),
                getString(R.string.account_page_select_gender),
                "Login", MapUtils.newHashMap(Pair.create("type", genderStr)),
                "register_gender");
        TrackHelper.INSTANCE.trackPageClick(SelectGGMMFragment.class.getName(),
                getString(R.string.account_page_select_gender),
                "Login", "", "", "",
                getString(R.string.mark_btn_next_step));

        TrackHelper.INSTANCE.trackPageShow(SelectBirthFragment.class.getName(),
                getString(R.string.account_page_select_birth),
                "Login", "", "", "",
                getString(R.string.mark_btn_back));
    }

    /**
     * Logs the nickname event and the complete click; no show event follows, because this is the
     * last page.
     */
    public final void trackNicknameStep(String nickname) {
        TrackHelper.INSTANCE.trackEvent(SelectNicknameFragment.class.getName(),
                SelectNicknameFragment.class.getName(),
                getString(R.string.account_page_input_nickname),
                "Login", MapUtils.newHashMap(Pair.create("nickname", nickname)),
                "register_nickname");

        TrackHelper.INSTANCE.trackPageClick(SelectNicknameFragment.class.getName(),
                getString(R.string.account_page_input_nickname),
                "Login", "", "", "",
                getString(R.string.account_complete));
    }

    /**
     * Returns early on a null user, before the restyling at the end, so the button keeps its
     * previous look while dataReady is false.
     */
    public final void updateNextButton(int position, UpdateUser user) {
        dataReady = false;
        if(user == null) {
            return;
        }
        binding.progressBar.setProgress((position + 1) * 34);
        if(position == 0) {
            if(user.getGender() != null) {
                dataReady = true;
                binding.tvEmpty.setText(R.string.account_phone_register_next_step);

                // This show event is logged on every user change while the field is filled, not
                // just once per page.
                TrackHelper.INSTANCE.trackPageShow(SelectGGMMFragment.class.getName(),
                        getString(R.string.account_page_select_gender),
                        "Login", "", "", "",
                        getString(R.string.account_phone_register_next_step));
            }
        }else if(position == 1) {
            if(user.getBirthDate() != null) {
                binding.tvEmpty.setText(R.string.account_phone_register_next_step);
                dataReady = true;

                TrackHelper.INSTANCE.trackPageShow(SelectBirthFragment.class.getName(),
                        getString(R.string.account_page_select_birth),
                        "Login", "", "", "",
                        getString(R.string.account_phone_register_next_step));
            }
        }else if(position == 2) {
            if(user.getAvatar() != null) {
                binding.tvEmpty.setText(R.string.account_phone_register_next_step);
                dataReady = true;

                TrackHelper.INSTANCE.trackPageShow(SelectAvatarFragment.class.getName(),
                        getString(R.string.account_page_select_avatar),
                        "Login", "", "", "",
                        getString(R.string.account_phone_register_next_step));
            }
        }else if(position == 3) {
            // TextUtils.isEmpty treats both null and "" as missing, so an empty nickname keeps the
            // button disabled.
            if(user.getNickName() != null && !TextUtils.isEmpty(user.getNickName())) {
                dataReady = true;
                // Only the last page switches the button text to the finished label.
                binding.tvEmpty.setText(R.string.account_phone_register_finished);

                TrackHelper.INSTANCE.trackPageShow(SelectNicknameFragment.class.getName(),
                        getString(R.string.account_page_input_nickname),
                        "Login", "", "", "",
                        getString(R.string.account_complete));
            }
        }

        // A ready step gets white text on the black button background; otherwise it gets light
        // gray text on the grey background.
        if(dataReady) {
            binding.tvEmpty.setTextColor(getResources().getColor(soft.dev.shengqu.common.R.color.white));
            binding.tvEmpty.setBackgroundResource(R.drawable.bg_common_btn_black_next);
        }else {
            binding.tvEmpty.setTextColor(getResources().getColor(soft.dev.shengqu.common.R.color.light_gray));
            binding.tvEmpty.setBackgroundResource(R.drawable.bg_common_btn_grey_next);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops a submission that completes after destroy from calling finish or
        // showing toasts on this activity.
        RxTransformers.disposeQuietly(disposable);
    }
}
