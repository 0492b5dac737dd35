/*
 * Declares the data-binding class for the comment list layout. It holds the input bar, the content
 * area, the action icons, an audio preview view, the comment RecyclerView and several text views.
 * The constructor stores each view argument in the field at the same position, and the static
 * inflate methods build an instance from the layout resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import soft.dev.shengqu.comment.widget.PreviewAudioView;

public abstract class CommentListBinding extends ViewDataBinding {
  public final ConstraintLayout inputLayout;
  public final ConstraintLayout layoutContent;
  public final TextView tvInput;
  public final ImageView ivClose;
  public final ImageView ivEmoji;
  public final ImageView ivVoice;
  public final PreviewAudioView recordView;
  public final RecyclerView rvComment;
  public final TextView tvCommentCount;
  public final TextView tvSend;

  /**
   * Arguments are matched by position, not by name: the first goes to inputLayout, the third to
   * tvInput, the fourth to ivClose and so on, so callers must keep this order.
   */
  public CommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutAudio, ConstraintLayout layoutContent, TextView tvDuration,
      ImageView ivPlay, ImageView ivPause, ImageView ivDelete, PreviewAudioView audioPreview,
      RecyclerView rvComments, TextView tvEmpty, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = layoutAudio;
    this.layoutContent = layoutContent;
    this.tvInput = tvDuration;
    this.ivClose = ivPlay;
    this.ivEmoji = ivPause;
    this.ivVoice = ivDelete;
    this.recordView = audioPreview;
    this.rvComment = rvComments;
    this.tvCommentCount = tvEmpty;
    this.tvSend = tvCount;
  }

  public static CommentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentListBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and without attaching, so the caller places the root view
    // itself.
    return ViewDataBinding.<CommentListBinding>inflateInternal(inflater, 2131492944, null, false, component);
  }
}
