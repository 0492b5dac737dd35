/*
 * Plays one video full screen, with a background image shown as its cover. start packs the video
 * path and the image path into the Intent. onCreate sets the layout, then initViews finds the
 * player and the back button; initViews must run before init, which reads the extras and
 * configures and starts the player. Pause, resume and destroy events are passed on to the player.
 */
package soft.dev.shengqu.publish.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.analysys.allgro.plugin.ASMProbeHelp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import soft.dev.shengqu.publish.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 简单视频播放的示例
 */

public class SimplePlayerActivity extends AppCompatActivity{

    public StandardGSYVideoPlayer videoPlayer;

    public ImageView backButton;

    /**
     * Created in init even though the player is told not to use it. onDestroy releases its
     * listener when it has been set.
     */
    public OrientationUtils orientationUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_play);
        initViews();
        init();
    }

    private void onBackClick(View v) {
        finish();
    }

    public final void init() {
        // These static factory settings are made before setUp, so the IJK player and the proxy
        // cache are in place when the video is prepared.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);//ijk模式
        CacheFactory.setCacheManager(ProxyCacheManager.class);//代理缓存模式
        GSYVideoType.setScreenScaleRatio(1);
        // The extra keys match those written by start.
        String source1 = getIntent().getStringExtra("publish_background_path");
        String url = getIntent().getStringExtra("publish_video_path");
        // Turns off touch gestures on the player. The true passed to setUp asks for caching while
        // playing, and the title is left empty.
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setUp(url, true, "");

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover is loaded with both the memory and the disk cache turned off, so the file at
        // the path is decoded every time instead of a stored copy being reused.
        videoPlayer.setThumbImageView(imageView);
        ((RequestBuilder)((RequestBuilder)Glide.with(imageView)
                .load(source1)
                .skipMemoryCache(true))
                .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // state 6: playback finished, start again
                if (videoPlayer.getCurrentState() == 6) {
                    videoPlayer.startPlayLogic();
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                    // click tracking failures are ignored
                }
            }
        });
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.setNeedOrientationUtils(false);
        // Playback starts as soon as the screen is set up, without waiting for a tap.
        videoPlayer.startPlayLogic();
    }

    public final void initViews() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        videoPlayer = (StandardGSYVideoPlayer) findViewById(R.id.video_player);
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onBackPressed() {
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    /**
     * releaseAllVideos goes through GSYVideoManager rather than this player alone.
     * orientationUtils is still null if init stopped before creating it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    /**
     * Opens the player screen. Both paths travel as String extras under the keys that init reads
     * back.
     */
    public static void start(Context ctx, String videoPath, String bgPath) {
        Intent intent = new Intent(ctx, SimplePlayerActivity.class);
        intent.putExtra("publish_video_path", videoPath);
        intent.putExtra("publish_background_path", bgPath);
        ctx.startActivity(intent);
    }
}
