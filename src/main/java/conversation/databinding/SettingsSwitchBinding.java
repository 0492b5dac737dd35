package conversation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the chat settings screen: the user row (header), the report row (body), the block
 * switch and their icons and labels. Icons are, in order, avatar, back, info arrow and report
 * arrow; labels are block, name, report and title.
 */
public abstract class SettingsSwitchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ImageView iconView1;
    @NonNull
    public final ImageView iconView2;
    @NonNull
    public final ImageView iconView3;
    @NonNull
    public final ImageView iconView4;
    @NonNull
    public final Switch switchView;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;

    public SettingsSwitchBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ImageView iconView1,
            ImageView iconView2, ImageView iconView3, ImageView iconView4, Switch switchView,
            TextView label1, TextView label2, TextView label3, TextView label4) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.iconView1 = iconView1;
        this.iconView2 = iconView2;
        this.iconView3 = iconView3;
        this.iconView4 = iconView4;
        this.switchView = switchView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }
}
