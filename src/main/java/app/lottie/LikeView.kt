/*
 * Top-level helpers that apply a like state to views. They set a Lottie heart's progress and
 * visibility, pick a Lottie transition from the current state, and set a TextView's background,
 * text color and text. Each takes the state as a nullable NullableBoolean.
 */
package app.lottie

import android.view.View
import android.widget.TextView
import app.util.AppContextHolder
import com.airbnb.lottie.LottieAnimationView
import com.yalantis.ucrop.R
import soft.dev.shengqu.common.bean.NullableBoolean

/**
 * Visibility follows hasImAccount, but an unknown state (null object or null value) hides the view
 * anyway. True shows progress 1, the end of the animation, and false shows progress 0.
 */
fun bindLikeState(view: LottieAnimationView, like: NullableBoolean?, hasImAccount: Boolean) {
    like?.booleanValue
    view.visibility = if (hasImAccount) View.VISIBLE else View.INVISIBLE
    val likeValue = like?.booleanValue
    if (likeValue == true) {
        view.progress = 1.0f
    } else if (likeValue == false) {
        view.progress = 0.0f
    } else {
        view.visibility = View.INVISIBLE
    }
}

fun playLikeAnimation(lottieLikeView: LottieAnimationView, like: Boolean) {
    // Picks the transition that starts from the current state, so liked loads like_to_unlike, and
    // rewinds it to progress 0; it loads the animation but does not start it.
    if (like) {
        lottieLikeView.setImageAssetsFolder("like_to_unlike/images")
        lottieLikeView.setAnimation("like_to_unlike/data.json")
        lottieLikeView.progress = 0f
    } else {
        lottieLikeView.setImageAssetsFolder("unlike_to_like/images")
        lottieLikeView.setAnimation("unlike_to_like/data.json")
        lottieLikeView.progress = 0f
    }
}

fun setLikeBackground(view: TextView, like: NullableBoolean?) {
    // A null state leaves the view as it is, and a null inner value takes the not-liked branch;
    // the two helpers below follow the same rule.
    like?.let {
        if (it.booleanValue == true) {
            view.setBackgroundResource(2131165271)
        } else {
            view.setBackgroundResource(2131165276)
        }
    }
}

fun setLikeTextColor(view: TextView, like: NullableBoolean?) {
    like?.let {
        if (it.booleanValue == true) {
            view.setTextColor(AppContextHolder.getColor(R.color.color_FF808080))
        } else {
            view.setTextColor(AppContextHolder.getColor(R.color.black))
        }
    }
}

fun setLikeText(view: TextView, like: NullableBoolean?) {
    like?.let {
        if (it.booleanValue == true) {
            view.text = AppContextHolder.getString(2131820672)
        } else {
            view.text = AppContextHolder.getString(2131820671)
        }
    }
}
