/*
 * Declares the binding contract for an image list item. Its three public fields hold the item
 * image, a shared live image value and a click listener, and subclasses implement the setters that
 * fill them.
 */
package app.binding3;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import soft.dev.shengqu.pub.api.data.ImageInfo;

public abstract class ImageItemBinding extends ViewDataBinding {

  public ImageInfo imageInfo;

  public MutableLiveData<ImageInfo> imageLiveData;

  public OnClickListener itemClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ImageItemBindingImpl passes 1.
   */
  public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageLiveData(@Nullable MutableLiveData<ImageInfo> imageLiveData);

  public abstract void setImageInfo(@Nullable ImageInfo imageInfo);

  public abstract void setOnItemClick(@Nullable OnClickListener itemClickListener);

}
