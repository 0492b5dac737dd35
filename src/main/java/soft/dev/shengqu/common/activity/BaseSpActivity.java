package soft.dev.shengqu.common.activity;

import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import app.util.BaseBannerBinding;

/**
 * Page without data binding: sets getLayoutId's layout, then runs initView and initData.
 */
public abstract class BaseSpActivity extends RxAppCompatActivity {
    public MaterialDialog loadingDialog;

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
        if (loadingDialog == null) {
            loadingDialog = BaseBannerBinding.createProgressDialog(this, "加载中...", false).build();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Closes the loading dialog a moment later, so that a quick reply does not just flash it.
     */
    public void dismissLoadingDelayed() {
        getWindow().getDecorView().postDelayed(() -> {
            if (!isDestroyed() && loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }, 300);
    }
}
