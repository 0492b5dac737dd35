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
  public final ConstraintLayout layoutAudio;
  public final ConstraintLayout layoutContent;
  public final TextView tvDuration;
  public final ImageView ivPlay;
  public final ImageView ivPause;
  public final ImageView ivDelete;
  public final PreviewAudioView audioPreview;
  public final RecyclerView rvComments;
  public final TextView tvEmpty;
  public final TextView tvCount;

  /**
   * Arguments are positional and several share a type; swapping two ConstraintLayouts or
   * ImageViews still compiles but binds the wrong view.
   */
  public CommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutAudio, ConstraintLayout layoutContent, TextView tvDuration,
      ImageView ivPlay, ImageView ivPause, ImageView ivDelete, PreviewAudioView audioPreview,
      RecyclerView rvComments, TextView tvEmpty, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAudio = layoutAudio;
    this.layoutContent = layoutContent;
    this.tvDuration = tvDuration;
    this.ivPlay = ivPlay;
    this.ivPause = ivPause;
    this.ivDelete = ivDelete;
    this.audioPreview = audioPreview;
    this.rvComments = rvComments;
    this.tvEmpty = tvEmpty;
    this.tvCount = tvCount;
  }

  /**
   * Inflates without a parent and unattached; the caller adds the root, and the inflater drops the
   * layout root's own layout params.
   */
  public static CommentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CommentListBinding>inflateInternal(inflater, 2131492944, null, false, component);
  }
}
