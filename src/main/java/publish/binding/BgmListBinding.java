/*
 * Declares the views of the background-music list layout (a no-music button, a divider and a
 * recycler list), plus the click listener that the implementation binds to the button. Callers
 * supply the listener through setNoBgmClick, and the public field keeps the last value passed.
 */
package publish.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BgmListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView bgmList;

  @NonNull
  public final ImageView noBgmButton;

  public BgmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noBgmButton, View divider, RecyclerView bgmList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noBgmButton = noBgmButton;
    this.divider = divider;
    this.bgmList = bgmList;
  }

  public abstract void setNoBgmClick(@Nullable View.OnClickListener noBgmClick);

  /**
   * Nullable; a null value leaves the button with no click listener after the next binding pass.
   */
  @Nullable
  public View.OnClickListener noBgmClickListener;
}
