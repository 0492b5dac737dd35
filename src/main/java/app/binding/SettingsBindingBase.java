/*
 * Gives the settings screen final typed references to its views, assigned once in the constructor
 * from the views the subclass finds by id. Nothing in the class changes them after construction,
 * and it holds no other state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings screen: one row per sub-page and the logout button.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout layoutAccountSecurity;
    @NonNull
    public final LinearLayout layoutTeenagerMode;
    /**
     * Sits between layoutTeenagerMode and layoutPersonalRecommend, matching slot 4 in the
     * subclass.
     */
    @NonNull
    public final TextView tvTeenagerStatus;
    @NonNull
    public final LinearLayout layoutPersonalRecommend;
    @NonNull
    public final LinearLayout layoutFeedback;
    @NonNull
    public final LinearLayout layoutAboutUs;
    @NonNull
    public final TextView btnLogout;

    /**
     * Parameter order must match the subclass's call, which passes slots 1 to 8. Swapping two
     * LinearLayout parameters would still compile but bind the wrong rows.
     */
    public SettingsBindingBase(Object bindingComponent, @NonNull View root, int localFieldCount,
            ImageView ivBack,
            LinearLayout layoutAccountSecurity,
            LinearLayout layoutTeenagerMode,
            TextView tvTeenagerStatus,
            LinearLayout layoutPersonalRecommend,
            LinearLayout layoutFeedback,
            LinearLayout layoutAboutUs,
            TextView btnLogout) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.layoutAccountSecurity = layoutAccountSecurity;
        this.layoutTeenagerMode = layoutTeenagerMode;
        this.tvTeenagerStatus = tvTeenagerStatus;
        this.layoutPersonalRecommend = layoutPersonalRecommend;
        this.layoutFeedback = layoutFeedback;
        this.layoutAboutUs = layoutAboutUs;
        this.btnLogout = btnLogout;
    }
}
