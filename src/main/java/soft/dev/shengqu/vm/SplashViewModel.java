/*
 * Splash-screen view model that adds nothing to BaseViewModel and passes only the Application to
 * the base constructor.
 */
package soft.dev.shengqu.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import soft.dev.shengqu.common.base.BaseViewModel;
import soft.dev.shengqu.reposity.SplashReposity;

public class SplashViewModel extends BaseViewModel<SplashReposity> {
    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

}
