/*
 * Abstract data binding for the right-hand action column: like, comment, share, favorite and
 * follow views, including two Lottie animations. The constructor stores the views once. The four
 * bound variables are changed only through abstract setters that a subclass implements.
 * MainVideoItemBinding calls these setters on its bottomBar from its own executeBindings.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;

public abstract class MainRightLayoutBinding extends ViewDataBinding {
  /**
   * Set through setResponse, and may be null.
   */
  public MainResponse mResponse;

  /**
   * Boxed Booleans, so each of these three flags can be null as well as true or false.
   */
  public Boolean mFavoriteFlag;

  public Boolean mFavorite;

  public Boolean mFollow;

  public final FrameLayout commentLayout;

  public final FrameLayout likeLayout;

  public final ImageView commentIcon;

  public final ImageView favoriteIcon;

  public final ImageView followIcon;

  public final ImageView likeIcon;

  public final ImageView moreIcon;

  public final ImageView shareIcon;

  public final LinearLayout commentGroup;

  public final LinearLayout likeGroup;

  public final LinearLayout shareGroup;

  public final LottieAnimationView favoriteAnimation;

  public final LottieAnimationView likeAnimation;

  public final TextView commentCount;

  public final TextView followText;

  public final TextView likeCount;

  public final TextView shareCount;

  public MainRightLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commentLayout, FrameLayout likeLayout, ImageView commentIcon,
      ImageView favoriteIcon, ImageView followIcon, ImageView likeIcon, ImageView moreIcon,
      ImageView shareIcon, LinearLayout commentGroup, LinearLayout likeGroup,
      LinearLayout shareGroup, LottieAnimationView favoriteAnimation,
      LottieAnimationView likeAnimation, TextView commentCount, TextView followText,
      TextView likeCount, TextView shareCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.likeLayout = likeLayout;
    this.commentIcon = commentIcon;
    this.favoriteIcon = favoriteIcon;
    this.followIcon = followIcon;
    this.likeIcon = likeIcon;
    this.moreIcon = moreIcon;
    this.shareIcon = shareIcon;
    this.commentGroup = commentGroup;
    this.likeGroup = likeGroup;
    this.shareGroup = shareGroup;
    this.favoriteAnimation = favoriteAnimation;
    this.likeAnimation = likeAnimation;
    this.commentCount = commentCount;
    this.followText = followText;
    this.likeCount = likeCount;
    this.shareCount = shareCount;
  }

  /**
   * MainVideoItemBinding passes its own response here whenever that changes.
   */
  public abstract void setResponse(MainResponse response);

  /**
   * MainVideoItemBinding fills this from its playing flag.
   */
  public abstract void setFavoriteFlag(Boolean favoriteFlag);

  /**
   * MainVideoItemBinding fills this from response.isUserSelf(), which is false when the response
   * is null.
   */
  public abstract void setFavorite(Boolean favorite);

  /**
   * MainVideoItemBinding fills this from its loading flag.
   */
  public abstract void setFollow(Boolean follow);
}
