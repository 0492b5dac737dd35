package soft.dev.shengqu.common.activity;

import android.os.Bundle;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import soft.dev.shengqu.common.view.LoadingDialogFragment;

/**
 * Page without data binding: sets getLayoutId's layout, then runs initView and initData.
 */
public abstract class BaseSpActivity extends RxAppCompatActivity {
    public LoadingDialogFragment loadingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    /**
     * Page properties for analytics.
     */
    public Map<String, Object> registerPageProperties() {
        return new HashMap<>();
    }

    public void showLoadingDialog() {
        if (loadingFragment == null) {
            loadingFragment = new LoadingDialogFragment();
        }
        if (!loadingFragment.isAdded()) {
            loadingFragment.showNow(getSupportFragmentManager(), "loading_tag");
        }
    }

    /**
     * Closes the loading dialog a moment later, so that a quick reply does not just flash it.
     */
    public void dismissLoadingDelayed() {
        getWindow().getDecorView().postDelayed(() -> {
            if (!isDestroyed() && loadingFragment != null && loadingFragment.isAdded()) {
                loadingFragment.dismissAllowingStateLoss();
            }
        }, 300);
    }
}
