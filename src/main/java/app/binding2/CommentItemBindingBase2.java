/*
 * Abstract data-binding base for one comment row. It holds every view of the row, each handed in
 * once through the constructor by a subclass, plus a public comment field. setComment is the
 * abstract entry point for that variable. The static inflate methods inflate
 * app_item_comment_layout through data binding with the default component and return the binding
 * the library creates for that layout, typed as this base.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import soft.dev.shengqu.conversation.messages.AudioView;
import soft.dev.shengqu.data.CommentBean;

/**
 * Base for one comment row (app_item_comment_layout): the views CommentItemBinding binds and those
 * the comment adapter fills itself, and the comment variable.
 */
public abstract class CommentItemBindingBase2 extends ViewDataBinding {
  /**
   * The views are final, so a binding always points at the views of the layout it was inflated
   * with.
   */
  public final AudioView audioPlayer;
  public final FrameLayout childContainer;
  public final ConstraintLayout contentView;
  public final ImageView avatarView;
  public final ImageView foldIcon;
  public final ImageView likeView;
  public final ImageView replyIcon;
  public final LinearLayout itemRoot;
  public final RecyclerView childRecyclerView;
  public final TextView textContent;
  public final TextView playTimeText;
  public final TextView textLikeNum;
  public final TextView tagText;
  public final TextView textNickname;
  public final TextView replyNickname;
  public final TextView replyButton;
  public final TextView textRemoved;
  public final TextView textReplyNum;
  public final TextView textTime;
  /**
   * Nothing in this base sets mComment; subclasses are expected to store it in setComment.
   */
  public CommentBean mComment;

  public CommentItemBindingBase2(Object bindingComponent, View root, int localFieldCount,
      AudioView audioPlayer, FrameLayout childContainer, ConstraintLayout contentView,
      ImageView avatarView, ImageView foldIcon, ImageView likeView, ImageView replyIcon,
      LinearLayout itemRoot, RecyclerView childRecyclerView, TextView textContent,
      TextView playTimeText, TextView textLikeNum, TextView tagText, TextView textNickname,
      TextView replyNickname, TextView replyButton, TextView textRemoved, TextView textReplyNum,
      TextView textTime) {
    // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
    // by it.
    super(bindingComponent, root, localFieldCount);
    this.audioPlayer = audioPlayer;
    this.childContainer = childContainer;
    this.contentView = contentView;
    this.avatarView = avatarView;
    this.foldIcon = foldIcon;
    this.likeView = likeView;
    this.replyIcon = replyIcon;
    this.itemRoot = itemRoot;
    this.childRecyclerView = childRecyclerView;
    this.textContent = textContent;
    this.playTimeText = playTimeText;
    this.textLikeNum = textLikeNum;
    this.tagText = tagText;
    this.textNickname = textNickname;
    this.replyNickname = replyNickname;
    this.replyButton = replyButton;
    this.textRemoved = textRemoved;
    this.textReplyNum = textReplyNum;
    this.textTime = textTime;
  }

  public abstract void setComment(CommentBean comment);

  public static CommentItemBindingBase2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The cast from inflateInternal's generic result holds only if the binding made for this
    // layout extends this class.
    return ViewDataBinding.inflateInternal(inflater, soft.dev.shengqu.R.layout.app_item_comment_layout,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CommentItemBindingBase2 inflate(LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the root view itself, for example as a
    // RecyclerView item.
    return inflate(inflater, null, false);
  }
}
