/*
 * Registration page that lets the user pick an avatar from a three-column grid. onCreateView
 * inflates the layout and calls initRecyclerView, which, only under RegisterActivity, attaches the
 * activity-scoped RegisterViewModel and an AvatarSelectAdapter built over avatarUrls, then
 * observes userLiveData. Each user update resizes the grid to fit above the activity's button.
 * When the gender or avatar no longer matches, it refills avatarUrls from the boys or girls list
 * of avatarListLiveData, and it previews the current avatar. Grid taps move the highlight and push
 * the chosen URL back to the view model.
 */
package soft.dev.zchat.account.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AvatarSelectAdapter;
import app.binding.RecyclerPageBindingBase;
import app.util.DimenUtils;
import app.util.ImageUtils2;

import ui.span.GridSpacingItemDecoration;

import com.analysys.allgro.plugin.ASMProbeHelp;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import soft.dev.shengqu.account.R;
import soft.dev.shengqu.common.data.usercenter.bean.AvatarResult;
import soft.dev.zchat.account.activity.RegisterActivity;
import soft.dev.zchat.account.data.bean.UpdateUser;
import soft.dev.zchat.account.vm.RegisterViewModel;

public class SelectAvatarFragment extends Fragment {
    private static final int DEFAULT_COLUMN_COUNT = 3;
    public RecyclerPageBindingBase binding;

    /**
     * Adapter position of the highlighted avatar; a value of -1 skips the redraw of a previous
     * cell.
     */
    public int selectedIndex = 0;
    /**
     * Gender the list was last built for; -1 means none yet, so the first update with gender 0 or
     * 1 always rebuilds.
     */
    public int gender = -1;

    public RegisterViewModel viewModel;
    public AvatarSelectAdapter adapter;
    /**
     * List handed to the adapter at construction; onUserUpdated clears and refills it before
     * calling notifyDataSetChanged.
     */
    public List<String> avatarUrls = new ArrayList<>();
    public String selectedAvatar = "";

    public static RecyclerPageBindingBase getBinding(SelectAvatarFragment fragment) {
        return fragment.binding;
    }

    public final void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), DEFAULT_COLUMN_COUNT);
        binding.avatarList.setLayoutManager(layoutManager);
        binding.avatarList.addItemDecoration(new GridSpacingItemDecoration(DEFAULT_COLUMN_COUNT, DimenUtils.dpToPx(11.0F), false));
        FragmentActivity activity = requireActivity();
        // Outside RegisterActivity the grid gets only its layout and spacing; no view model,
        // adapter or observer is attached.
        if (!(activity instanceof RegisterActivity)) {
            return;
        }
        viewModel = new ViewModelProvider(requireActivity()).get(RegisterViewModel.class);
        adapter = new AvatarSelectAdapter(activity, avatarUrls);
        binding.avatarList.setAdapter(adapter);
        // Swap the shadows once the last item is fully visible
        binding.avatarList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so this cast holds for the
                // manager set above.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                // With 9 avatars, position 8 fully visible means the end is reached: the bottom
                // shadow hides and the top one shows.
                if (lastVisibleItemPosition == getBinding(SelectAvatarFragment.this).avatarList.getAdapter().getItemCount() - 1) {
                    getBinding(SelectAvatarFragment.this).bottomShadow.setVisibility(View.GONE);
                    getBinding(SelectAvatarFragment.this).topShadow.setVisibility(View.VISIBLE);
                } else {
                    getBinding(SelectAvatarFragment.this).bottomShadow.setVisibility(View.VISIBLE);
                    getBinding(SelectAvatarFragment.this).topShadow.setVisibility(View.GONE);
                }
            }
        });
        adapter.setClickListener(this::onAvatarSelected);
        // Observer is tied to the view lifecycle, so it stops once the view is destroyed.
        viewModel.userLiveData.observe(getViewLifecycleOwner(), this::onUserUpdated);
    }

    private void onAvatarSelected(Integer index) throws Throwable {
        // Tapping the already highlighted cell does nothing.
        if (selectedIndex != index) {
            adapter.selectedPosition = index;
            // Redraws the old and new cells so the highlight moves, then stores the URL as the
            // chosen avatar in the view model.
            if (selectedIndex != -1) {
                adapter.notifyItemChanged(selectedIndex);
            }
            selectedIndex = index;
            adapter.notifyItemChanged(selectedIndex);
            String updateUrl = adapter.avatarUrls.get(index);
            selectedAvatar = updateUrl;
            viewModel.updateAvatar(updateUrl);
            viewModel.progress = index;
        }
    }

    public void onUserUpdated(UpdateUser user) {
        RegisterActivity activity = (RegisterActivity) getActivity();
        // Sizes the grid to the space between its top and the activity's button, but only when
        // that gap is positive and under 283dp. For example, a button top of 900px minus a list
        // top of 300px gives 600px, which is applied only if 283dp converts to more than 600px on
        // this screen.
        int buttonTop = activity.getButtonTop();
        int listTop = binding.avatarList.getTop();
        int height = buttonTop - listTop;
        int heightDB = SizeUtils.dp2px(283.0F);
        if (height > 0 && height < heightDB) {
            ViewGroup.LayoutParams layoutParams = binding.avatarList.getLayoutParams();
            layoutParams.height = height;
            binding.avatarList.setLayoutParams(layoutParams);
        }
        // Stops here until a gender, the view model and the avatar lists are all present.
        if (user.getGender() == null || viewModel == null || viewModel.avatarListLiveData.getValue() == null) return;
        int sex = user.getGender();
        String avatar = "";
        if (user.getAvatar() != null) {
            avatar = user.getAvatar();
        }
        // Rebuilds when the gender changed, no avatar is set yet, or the set avatar differs from
        // the one picked here; the first entry becomes the selection and is pushed to the view
        // model.
        if (gender != sex || TextUtils.isEmpty(avatar) || !avatar.equals(selectedAvatar)) {
            gender = sex;
            avatarUrls.clear();
            selectedIndex = 0;
            adapter.selectedPosition = 0;
            // Gender 1 takes the boys list and 0 the girls list; any other value, or an empty
            // list, leaves the grid empty.
            if (gender == 1 && Objects.requireNonNull(viewModel.avatarListLiveData.getValue()).boys.size() > 0) {
                avatarUrls.addAll(Objects.requireNonNull(viewModel.avatarListLiveData.getValue()).boys);
                selectedAvatar = avatarUrls.get(0);
                viewModel.updateAvatar(selectedAvatar);
            } else if (gender == 0 && Objects.requireNonNull(viewModel.avatarListLiveData.getValue()).girls.size() > 0) {
                avatarUrls.addAll(Objects.requireNonNull(viewModel.avatarListLiveData.getValue()).girls);
                selectedAvatar = avatarUrls.get(0);
                viewModel.updateAvatar(selectedAvatar);
            }
            adapter.notifyDataSetChanged();
        }
        // Previews the avatar that came with this update, falling back to the default avatar
        // drawable if loading fails.
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtils2.loadImageWithError(getContext(), avatar, binding.selectedAvatarImage, soft.dev.shengqu.common.R.drawable.ic_common_default_avatar);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_select_avatar, container, false);
        initRecyclerView();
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
