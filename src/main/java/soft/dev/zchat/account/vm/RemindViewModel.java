package soft.dev.zchat.account.vm;

import android.app.Application;

import command.ClickAction;
import command.ClickCallback;

import soft.dev.shengqu.common.base.BaseViewModel;
import soft.dev.zchat.account.reposity.RemindReposity;

/**
 * View model whose only behaviour is a click command with an empty action, so a view bound to it
 * does nothing when clicked.
 */
public class RemindViewModel extends BaseViewModel<RemindReposity> {

    public RemindViewModel(Application application) {
        super(application);
    }

    public ClickCallback command = new ClickCallback(new ClickAction() {

        @Override
        public void call() {

        }

    });
}
