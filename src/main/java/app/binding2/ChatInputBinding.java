/*
 * Declares the chat input bar's binding, which holds ten public final view references set once by
 * the constructor, among them the edit field, the record view, the send text and the extra button.
 * It inflates its layout with no parent, through the default binding component unless one is
 * passed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.view.CompleteRecordView;

public abstract class ChatInputBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  public final AppCompatEditText inputEdit;

  public final CompleteRecordView recordView;

  public final FrameLayout frameLayout;

  public final ImageView imageView;

  public final LinearLayoutCompat contentLayout;

  public final LinearLayout bottomLayout;

  public final ImageView extraButton;

  public final FrameLayout panelLayout;

  public final TextView sendText;

  /**
   * The argument order must match the order in which the concrete binding passes views out of its
   * bindings array; a swap would put a view in the wrong field or fail its cast there.
   */
  public ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, AppCompatEditText inputEdit, CompleteRecordView recordView,
      FrameLayout frameLayout, ImageView imageView, LinearLayoutCompat contentLayout,
      LinearLayout bottomLayout, ImageView extraButton, FrameLayout panelLayout, TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.inputEdit = inputEdit;
    this.recordView = recordView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.extraButton = extraButton;
    this.panelLayout = panelLayout;
    this.sendText = sendText;
  }

  public static ChatInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatInputBinding inflate(LayoutInflater inflater,
      Object component) {
    // Because the parent is null and attachToRoot is false, layout parameters declared on the
    // layout's root are not applied. The caller must attach the root view and give it parameters.
    return ViewDataBinding.<ChatInputBinding>inflateInternal(inflater, 2131492959, null, false, component);
  }
}
