/*
 * Gives typed access to a FrameLayout that hosts a fragment; the subclass passes its root view in,
 * so frame and the root are one view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A screen whose root FrameLayout hosts one fragment.
 */
public abstract class FrameContainerBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    public FrameContainerBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
    }
}
