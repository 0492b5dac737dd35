/*
 * A GSY standard video player for a detail screen. It keeps the thumbnail cover visible until a
 * surface update hides it, and sends thumbnail touches to a gesture detector built on
 * PlayerGestureListener. clickPlayButton and startWithPrepare decide what happens from the current
 * play state. startWithPrepare re-signs the URL before every fresh start.
 */
package soft.dev.zchat.player

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import app.util.Logger2
import app.util.UrlSigner
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import player.PlayerGestureListener
import soft.dev.zchat.audio.R

public class DetailPlayer : StandardGSYVideoPlayer {
    /**
     * The setter is private, so the value changes only through setOnDoubleTapListener.
     */
    var doubleTapListener: GestureDetector.OnDoubleTapListener? = null
        private set

    /**
     * The thumb view sends its clicks and touches to this player, which lets onTouch see them. The
     * gestureDetector inherited from the base class is replaced with one that uses
     * PlayerGestureListener.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val thumb: View = findViewById(R.id.thumb)!!
        thumb.setOnClickListener(this)
        thumb.setOnTouchListener(this)
        gestureDetector = GestureDetector(context.applicationContext, PlayerGestureListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.common_player_detail
    }

    /**
     * A surface update means video can now draw, so the cover is hidden here. This is a direct
     * visibility write and does not go through setViewShowState.
     */
    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
            mThumbImageViewLayout.visibility = View.INVISIBLE
        }
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only events on the thumbnail layout reach the gesture detector. Every event, including
        // those, still goes on to the base onTouch.
        if(mThumbImageViewLayout == view) {
            gestureDetector.onTouchEvent(event);
        }
        return super.onTouch(view, event)
    }

    fun setOnDoubleTapListener(onDoubleTapListener: GestureDetector.OnDoubleTapListener) {
        doubleTapListener = onDoubleTapListener
    }

    /**
     * Requests that would hide the thumbnail layout are dropped. Requests for any other view, and
     * VISIBLE requests for the thumbnail, go through to the base method.
     */
    public override fun setViewShowState(view: View?, visibility: Int) {
        // The thumbnail layout may only ever be made visible here
        if(view == mThumbImageViewLayout && visibility != VISIBLE)
            return
        super.setViewShowState(view, visibility)
    }

    /**
     * Acts on mCurrentState. Normal and auto-complete states start preparing. Playing pauses and
     * reports a stop. Paused reports a resume and restarts playback. The method returns true in
     * every case, including states that match no branch.
     */
    fun clickPlayButton(): Boolean {
        if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPrepare();
            return true
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            // A pause that throws is only logged. The stop callback and the true result still
            // happen.
            try {
                onVideoPause()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (mVideoAllCallBack != null && isCurrentMediaListener) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen")
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this@DetailPlayer)
                } else {
                    Debuger.printfLog("onClickStop")
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this@DetailPlayer)
                }
            }
            return true
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen")
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this@DetailPlayer)
                } else {
                    Debuger.printfLog("onClickResume")
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this@DetailPlayer)
                }
            }
            // Asks the player to start once prepared, but only if playback never began and that
            // request is not already pending.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared()
            }
            try {
                gsyVideoManager.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The UI is set to playing even when gsyVideoManager.start() threw above.
            setStateAndUi(CURRENT_STATE_PLAYING)
            return true
        } else if (mCurrentState == CURRENT_STATE_NORMAL) {
            startPrepare();
            return true
        }
        return true
    }

    /**
     * Returns 1 for a fresh start, 0 for a resume from paused or playing, and -1 for any other
     * state. For example, while preparing nothing happens and it returns -1.
     */
    fun startWithPrepare(): Int {
        Logger2.log("detailPlayer", "startWithPrepare->" + mCurrentState);
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == CURRENT_STATE_ERROR) {
            // The URL is re-signed on every fresh start, including after an error. setUp is then
            // called with caching set to true and an empty title.
            val updateUrl = UrlSigner.signUrl(mUrl)
            setUp(updateUrl, true, "");
            Logger2.log("detailPlayer", "startButtonLogic,updateUrl=" + updateUrl);
            startButtonLogic()
            return 1;
        } else if (mCurrentState == CURRENT_STATE_PAUSE || mCurrentState == CURRENT_STATE_PLAYING) {
            Logger2.log("detailPlayer", "onVideoResume");
            onVideoResume();
            return 0;
        }
        return -1;
    }

}
