package soft.dev.shengqu.common.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * Hosts one fragment, named by its class in the extra "fragment", with the arguments of the extra
 * "bundle". Opened by BaseFragment and by the view models' start-container event.
 */
public class ContainerActivity extends RxAppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, createFragment(getIntent()))
                    .commit();
        }
    }

    protected Fragment createFragment(Intent intent) {
        String name = intent.getStringExtra(FRAGMENT);
        if (name == null) {
            throw new IllegalArgumentException("ContainerActivity needs the extra \"fragment\"");
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        Bundle args = intent.getBundleExtra(BUNDLE);
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }
}
