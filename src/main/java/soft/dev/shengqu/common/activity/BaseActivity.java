package soft.dev.shengqu.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.util.BaseBannerBinding;
import app.util.ToastUtils;
import soft.dev.shengqu.common.base.BaseViewModel;
import soft.dev.shengqu.common.view.LoadingDialogFragment;

/**
 * Data-binding page: inflates getLayoutId's layout, binds the view model under the binding
 * variable id and observes the view model's events. Subclasses name the layout, variable id and
 * view model by any of the hook names below; a null view model is created reflectively from VM,
 * the second type argument of the direct superclass.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    public V binding;
    public VM viewModel;
    public int variableId;
    public MaterialDialog dialog;
    public LoadingDialogFragment loadingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preInit();
        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState));
        setStatusBarColor(android.R.color.white);
        bindViewModel();
        observeEvents();
        if (isRootClickEnabled()) {
            binding.getRoot().setOnClickListener(v -> hideSoftInput());
        }
        initView();
        initData();
        observeToast();
        observeViewModel();
        initObservers();
        viewModel.onViewReady();
    }

    private void bindViewModel() {
        variableId = getBindingVariableId();
        viewModel = createViewModel2();
        if (viewModel == null) {
            Type genType = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (genType instanceof ParameterizedType) {
                modelClass = (Class<VM>) ((ParameterizedType) genType).getActualTypeArguments()[1];
            } else {
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }
        binding.setVariable(variableId, viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.setLifecycleProvider(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onViewDestroyed();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * Runs before the layout is set.
     */
    protected void preInit() {
    }

    protected int getLayoutId(Bundle savedInstanceState) {
        return layoutId(savedInstanceState);
    }

    protected int layoutId(Bundle savedInstanceState) {
        return 0;
    }

    protected int getBindingVariableId() {
        return bindingVariableId();
    }

    protected int bindingVariableId() {
        return initVariableId();
    }

    protected int initVariableId() {
        return getVariableId();
    }

    protected int getVariableId() {
        return 0;
    }

    protected VM createViewModel2() {
        return createViewModel();
    }

    protected VM createViewModel() {
        return initViewModel();
    }

    /**
     * Null lets the base create the view model from the type argument.
     */
    protected VM initViewModel() {
        return null;
    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }

    public <T extends ViewModel> T getViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Shows the view model's toast texts.
     */
    protected void observeToast() {
        viewModel.toast.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(BaseActivity.this, s);
            }
        });
        viewModel.toastEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(BaseActivity.this, s);
            }
        });
    }

    protected void observeViewModel() {
    }

    protected void initObservers() {
    }

    /**
     * Page properties for analytics.
     */
    protected Map<String, Object> registerPageProperties() {
        return new HashMap<>();
    }

    /**
     * color is a colour resource; dark status-bar text.
     */
    protected void setStatusBarColor(int color) {
        applyStatusBar(color, true);
    }

    public void applyStatusBar(int colorRes, boolean darkFont) {
        ImmersionBar.with(this).statusBarColor(colorRes).statusBarDarkFont(darkFont).fitsSystemWindows(true).init();
    }

    /**
     * True makes a tap on the root view hide the soft keyboard.
     */
    protected boolean isRootClickEnabled() {
        return true;
    }

    public int getStatusBarHeight() {
        return ImmersionBar.getStatusBarHeight(this);
    }

    /**
     * The status-bar inset that the view's window applies, 0 before the view is attached.
     */
    public int getViewStatusBarHeight(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? 0 : insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void observeEvents() {
        viewModel.getLoadingEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (Boolean.TRUE.equals(isShow)) {
                    if (loadingFragment == null) {
                        loadingFragment = new LoadingDialogFragment();
                    }
                    // Repeated show requests must not add the same dialog fragment twice.
                    if (!loadingFragment.isAdded()) {
                        loadingFragment.showNow(getSupportFragmentManager(), "loading_tag");
                    }
                } else if (loadingFragment != null) {
                    loadingFragment.dismissNow();
                }
            }
        });
        viewModel.getUiChangeEvents().getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showMessageDialog(s);
            }
        });
        viewModel.getUiChangeEvents().getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                dismissDialog();
            }
        });
        viewModel.getUiChangeEvents().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> map) {
                Class<?> cls = (Class<?>) map.get(BaseViewModel.EventKeys.CLASS_KEY);
                Bundle bundle = (Bundle) map.get(BaseViewModel.EventKeys.BUNDLE_KEY);
                startPageWithBundle(cls, bundle);
            }
        });
        viewModel.getUiChangeEvents().getStartContainerActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> map) {
                String fragmentName = (String) map.get(BaseViewModel.EventKeys.FRAGMENT_KEY);
                Bundle bundle = (Bundle) map.get(BaseViewModel.EventKeys.BUNDLE_KEY);
                openContainerFragment(fragmentName, bundle);
            }
        });
        viewModel.getUiChangeEvents().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                finish();
            }
        });
        viewModel.getUiChangeEvents().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                onBackPressed();
            }
        });
    }

    public void showMessageDialog(String content) {
        if (dialog != null) {
            dismissDialog();
            dialog = dialog.getBuilder().content(content).build();
            dialog.show();
        } else {
            dialog = BaseBannerBinding.createProgressDialog(this, content, true).show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startPage(Class<?> cls) {
        startPageWithBundle(cls, null);
    }

    public void startPageWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openContainerFragment(String fragmentName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, fragmentName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }
}
