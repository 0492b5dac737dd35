package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.common.view.DateWheelLayout;

/**
 * Views of the birthday edit screen: the date wheel, the back and confirm buttons, and the texts
 * for the chosen decade and zodiac sign.
 */
public abstract class DatePickerBaseBinding extends ViewDataBinding {

    @NonNull
    public final DateWheelLayout wheelLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View line;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;

    /**
     * The texts are, in order: birthday description, birthday title, decade, confirm button,
     * screen title and zodiac sign.
     */
    public DatePickerBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            DateWheelLayout wheelLayout, ImageView imageView, View line, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
            TextView sixthText) {
        super(bindingComponent, root, localFieldCount);
        this.wheelLayout = wheelLayout;
        this.imageView = imageView;
        this.line = line;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
}
