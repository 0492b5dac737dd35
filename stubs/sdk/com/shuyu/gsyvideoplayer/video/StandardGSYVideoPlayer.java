/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu:gsyVideoPlayer, not served by
 * any registry, native players): a small working player view. It inflates the subclass's layout,
 * finds its "thumb" cover and "surface_container", and plays one URL through Android's
 * MediaPlayer with GSY's state numbers and the members the app's player and feed rows use.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Plays one URL with Android's MediaPlayer on a TextureView placed under the layout's
 * surface_container: startPlayLogic releases any old player, prepares asynchronously and starts
 * once prepared, and each state change goes to the state listener and hides the cover only while
 * playing. Each view holds its own GSYVideoManager, unlike the library, where players share one
 * manager.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements View.OnClickListener, View.OnTouchListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected GestureDetector gestureDetector;
    protected View mThumbImageViewLayout;
    protected VideoAllCallBack mVideoAllCallBack;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mHadPlay;
    protected boolean mStartAfterPrepared;
    protected String mOriginUrl;
    protected String mUrl;
    protected String mTitle;
    protected boolean mLooping;
    private GSYStateUiListener stateUiListener;

    private final GSYVideoManager manager = new GSYVideoManager(null);
    private Surface surface;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutId() != 0) {
            inflate(context, getLayoutId(), this);
        }
        mThumbImageViewLayout = findViewById(idOf("thumb"));
        View container = findViewById(idOf("surface_container"));
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (manager.player != null) {
                    manager.player.setSurface(surface);
                }
                onSurfaceUpdated(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                onSurfaceUpdated(surface);
            }
        });
        ((ViewGroup) (container instanceof ViewGroup ? container : this)).addView(textureView, 0,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public int getLayoutId() {
        // Zero means no layout is inflated here, whereas the library's player returns its own
        // standard layout.
        return 0;
    }

    protected void onSurfaceUpdated(Surface surface) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mOriginUrl = url;
        mUrl = url;
        mTitle = title;
        return true;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        stateUiListener = listener;
    }

    /** Back to the normal state, the media released, before a row is bound again. */
    public void initUIState() {
        release();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    protected boolean isCurrentMediaListener() {
        // Always true here, while the library checks whether this player is the one the shared
        // manager reports to.
        return true;
    }

    public GSYVideoManager getGSYVideoManager() {
        return manager;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (stateUiListener != null) {
            stateUiListener.onStateChange(state);
        }
        setViewShowState(mThumbImageViewLayout, state == CURRENT_STATE_PLAYING ? INVISIBLE : VISIBLE);
    }

    /** Starts preparing the URL; playback begins once it is prepared. */
    protected void startButtonLogic() {
        startPrepare();
    }

    protected void startPrepare() {
        release();
        mHadPlay = false;
        mStartAfterPrepared = true;
        MediaPlayer player = new MediaPlayer();
        manager.player = player;
        player.setLooping(mLooping);
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnPreparedListener(mp -> {
            if (mStartAfterPrepared) {
                startAfterPrepared();
            }
        });
        player.setOnCompletionListener(mp -> setStateAndUi(CURRENT_STATE_AUTO_COMPLETE));
        player.setOnErrorListener((mp, what, extra) -> {
            setStateAndUi(CURRENT_STATE_ERROR);
            return true;
        });
        try {
            player.setDataSource(mUrl);
            player.prepareAsync();
            setStateAndUi(CURRENT_STATE_PREPAREING);
        } catch (Exception e) {
            setStateAndUi(CURRENT_STATE_ERROR);
        }
    }

    protected void startAfterPrepared() {
        mStartAfterPrepared = false;
        if (manager.player != null) {
            manager.start();
            mHadPlay = true;
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            manager.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            manager.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        if (manager.player != null) {
            manager.player.release();
            manager.player = null;
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * Ignored here; the library turns gesture touch control on or off.
     */
    public void setIsTouchWiget(boolean touchWiget) {
    }

    public void setNeedOrientationUtils(boolean need) {
    }

    /**
     * The cover shown while not playing: put in the layout's "thumb", which stays the holder, or
     * added over the video where the layout has none.
     */
    public void setThumbImageView(View view) {
        ViewGroup thumb = findViewById(idOf("thumb"));
        if (thumb != null) {
            thumb.removeAllViews();
            thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return;
        }
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getParent() == this) {
            removeView(mThumbImageViewLayout);
        }
        mThumbImageViewLayout = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void startPlayLogic() {
        startPrepare();
    }
}
