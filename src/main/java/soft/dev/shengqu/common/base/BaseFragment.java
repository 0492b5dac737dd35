/*
 * Base fragment that binds a data-binding layout to a view model and turns view-model events into
 * UI actions. onCreateView inflates the layout, and onViewCreated then runs a fixed order:
 * initViewModel, observeEvents, initView, initData, observeCommonEvents, and finally
 * viewModel.onViewReady. Those events show or hide the loading and message dialogs, show toasts,
 * start activities or container fragments, and finish or go back. onDestroyView unregisters the
 * view model, notifies it, and unbinds the layout.
 */
package soft.dev.shengqu.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.trello.rxlifecycle4.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import com.afollestad.materialdialogs.MaterialDialog;

import viewmodel.ViewModelManager;

import soft.dev.shengqu.common.activity.ContainerActivity;
import soft.dev.shengqu.common.view.LoadingDialogFragment;

import app.util.ToastUtils;
import app.util.BaseBannerBinding;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {
    public V binding;
    public VM viewModel;
    public int variableId;
    public MaterialDialog dialog;
    public LoadingDialogFragment loadingFragment;

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> class1) {
        // The view model is scoped to this fragment, so repeated calls with the same class return
        // the same instance while the fragment lives.
        return new ViewModelProvider(fragment).get(class1);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void onPreCreate() {
    }

    /**
     * Inject các biến vào viewModel.
     */
    public final void initViewModel() {
        // This must run after onCreateView, because binding is used below.
        variableId = getVariableId();
        viewModel = provideViewModel();
        // Subclasses can skip the reflection lookup by returning a view model from
        // provideViewModel.
        if (viewModel == null) {
            Type genType = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (genType instanceof ParameterizedType) {
                // This is the second type argument of the direct superclass. For example, a
                // fragment declared as extending BaseFragment<HomeBinding, HomeViewModel> gets
                // HomeViewModel.
                modelClass = (Class<VM>) ((ParameterizedType) genType).getActualTypeArguments()[1];
            } else {
                // If the direct superclass is not parameterized, a plain BaseViewModel is created
                // instead.
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }
        binding.setVariable(variableId, viewModel);
        binding.setLifecycleOwner(this);
        // The view model receives this fragment's lifecycle callbacks from here on.
        getLifecycle().addObserver(viewModel);
        viewModel.setLifecycleProvider(this);
    }

    public VM provideViewModel() {
        return null;
    }

    /**
     * Đăng ký các callback dùng chung của view model: hiển thị và ẩn loading dialog, show message
     */
    public void observeCommonEvents() {
        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                // Inside a ViewPager, visibility comes from the user-visible hint; elsewhere it
                // means not hidden. A hidden page that receives true therefore takes the dismiss
                // branch.
                Boolean isVisible = (getView() != null && getView().getParent() instanceof ViewPager) ? getUserVisibleHint() : !isHidden();
                if (isShow && isVisible) {
                    if (loadingFragment == null) {
                        loadingFragment = new LoadingDialogFragment();
                    }
                    // The isAdded check stops a second show while the dialog is already attached.
                    if (!loadingFragment.isAdded()) {
                        loadingFragment.show(getChildFragmentManager(), "loading_tag");
                    }
                } else {
                    if (loadingFragment != null) {
                        // dismissNow removes the dialog synchronously, so a quick show after a
                        // hide does not race a pending removal.
                        loadingFragment.dismissNow();
                    }
                }
            }
        });
        viewModel.toastEvent.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(requireContext(), s);
            }
        });
    }

    public boolean isLazyLoad() {
        return false;
    }

    public void observeEvents() {
        // Every observer is bound to the view lifecycle, so it stops when the view is destroyed
        // and is registered again for a new view.
        viewModel.getUiChangeEvents().getShowDialogEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showMessageDialog(s);
            }
        });
        viewModel.getUiChangeEvents().getDismissDialogEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                dismissDialog();
            }
        });
        viewModel.getUiChangeEvents().getStartActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> stringObjectMap) {
                Class<?> cls = (Class<?>) stringObjectMap.get(BaseViewModel.EventKeys.CLASS_KEY);
                Bundle bundle = (Bundle) stringObjectMap.get(BaseViewModel.EventKeys.BUNDLE_KEY);
                // A null bundle starts the activity without extras.
                startActivityWithBundle(cls, bundle);
            }
        });
        viewModel.getUiChangeEvents().getStartContainerActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> stringObjectMap) {
                String fragmentName = (String) stringObjectMap.get(BaseViewModel.EventKeys.FRAGMENT_KEY);
                Bundle bundle = (Bundle) stringObjectMap.get(BaseViewModel.EventKeys.BUNDLE_KEY);
                // This opens ContainerActivity, which receives the fragment name and bundle as
                // extras.
                openContainerFragment(fragmentName, bundle);
            }
        });
        viewModel.getUiChangeEvents().getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                getActivity().finish();
            }
        });
        viewModel.getUiChangeEvents().getOnBackPressedEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                getActivity().onBackPressed();
            }
        });
    }

    public void showMessageDialog(String content) {
        if (dialog != null) {
            dismissDialog();
            // An existing dialog is rebuilt from its own builder with the new content, so earlier
            // settings are kept.
            dialog = dialog.getBuilder().content(content).build();
            dialog.show();
        } else {
            // The first call creates the dialog through the helper and keeps the shown instance
            // for later reuse.
            dialog = BaseBannerBinding.createProgressDialog(getActivity(), content, true).show();
        }
    }

    public void initData() {
    }

    public void startActivityByClass(Class<?> cls) {
        Intent intent = new Intent(getContext(), cls);
        startActivity(intent);
    }

    public void startActivityWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openContainerFragment(String fragmentName, Bundle bundle) {
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        // The extra keys are "fragment" and "bundle".
        intent.putExtra("fragment", fragmentName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    public boolean onBackPressed() {
        return false;
    }

    public abstract int getLayoutResId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onPreCreate runs after the framework's onCreate and before any view exists.
        onPreCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model is released from the manager and told its view is gone, and unbind then
        // drops the binding's references to the views.
        ViewModelManager.getInstance().unregister(viewModel);
        if (viewModel != null) {
            viewModel.onViewDestroyed();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int getVariableId();

    public abstract void initView();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        observeEvents();
        initView();
        initData();
        observeCommonEvents();
        // This is called last, so the view model only starts once every observer is in place.
        viewModel.onViewReady();
    }
}
