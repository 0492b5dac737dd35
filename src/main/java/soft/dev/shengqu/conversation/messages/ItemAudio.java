package soft.dev.shengqu.conversation.messages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.analysys.allgro.plugin.ASMProbeHelp;

import app.links.ChatMessageHandler;
import app.links.PlaybackListener;

import app.util.Logger2;

import kotlin.Pair;

import soft.dev.shengqu.common.db.CommonMessage;
import soft.dev.shengqu.conversation.R;
import soft.dev.shengqu.conversation.chat.ChatAct;

import app.util.DeviceUtils;
import app.util.DimenUtils;
import app.util.MeasureSpecUtils;
import app.util.NullUtils;

/**
 * Voice message bubble. A click toggles playback, and the width grows with the clip length.
 */
public class ItemAudio extends LinearLayout implements MessageContent, View.OnClickListener
{
    public static final String TAG = ItemAudio . class . getSimpleName ( );
    public ImageView unreadDot;
    public TextView durationText;
    public AudioView audioView;
    public int state = 0;
    public CommonMessage message;
    public ItemAudio self;
    public int durationSeconds;

    public final Drawable iconFor(boolean playing) {
        return getContext().getResources().getDrawable(playing ? R.mipmap.conversation_audio_pause_icon : R.mipmap.conversation_audio_play_icon);
    }

    private boolean handleLongClick(View view) {
        return ItemMessageBase.findMessageItem(this).onLongClick(view);
    }

    public ItemAudio ( Context context , AttributeSet attrs )
    {
        super ( context , attrs );
    }
    @Override
    public void setup ( int messageLocation , boolean isDefaultConversation , ItemMessageBase baseMessage )
    {

    }
    @Override
    public void bindMessage ( CommonMessage message , LongPressCallback callback )
    {
        ChatMessageHandler.handle ( this , message , callback );
    }
    @Override
    public void updateMessage ( CommonMessage message )
    {
        message.count = 0 ;
        this.message = message;
        double duration = message.duration;
        // Rounded up with a floor of 1: 2.1 s gives 3, 0 gives 1. This value drives the label, the
        // sweep length and the width.
        durationSeconds = Math.max(1, (int)Math.ceil(duration));
        String durationText = durationSeconds + "''";
        if (message.read || message.isMe()) {
            if(NullUtils.isNotNull(unreadDot)){
                unreadDot.setVisibility(View.GONE);
            }
        } else {
            // The dot is looked up in the parent only for unread messages. On the read path it may
            // still be null, hence the check above.
            if (NullUtils.isNotNull(unreadDot = (ImageView) ((View)getParent()).findViewById(R.id.audio_dot))) {
                unreadDot.setImageResource(R.drawable.core_message_audio_opti_unread_dot);
            }
            unreadDot.setVisibility(View.VISIBLE);
        }

        this.durationText.setText(durationText);

        if (message.isMe()) {
            // Own messages fill left to right, others right to left.
            audioView.setStartDirection(0);
        } else {
            audioView.setStartDirection(1);
        }
    }
    public ChatAct getChatAct ( )
    {
        return ( ChatAct ) getContext ( ) ;
    }

    // Local playback methods
    public final void play() {
        try {
            if (audioView.isPlaying()) {
                stop();
            } else {
                getChatAct().createViewModel2().startPlay(message, new Pair<>(message.msgId, new PlaybackListener() {
                    @Override
                    public void onPlay() {
                    }

                    @Override
                    public void onStop() {
                        // Playback ending in the player resets the bar even without a click.
                        stopPlayback(3);
                    }

                    @Override
                    public void onBufferingUpdate(int percent) {
                    }

                    @Override
                    public void onPositionChanged(long position) {
                    }

                    @Override
                    public void onVolumeChanged(int volume) {
                    }
                }));
                // Cleared again in stop().
                audioView.setKeepScreenOn(true);
            }
            audioView.start(durationSeconds * 1000);
            if (NullUtils.isNotNull(unreadDot)) {
                unreadDot.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger2.error(TAG, e.getMessage());
        }
    }

    public final void stop() {
        try {
            audioView.setKeepScreenOn(false);
            getChatAct().createViewModel2().stopPlay();
            stopPlayback(3);
            // The player stops and the bar resets before the item callback is dropped.
            getChatAct().createViewModel2().clearItemCallback(message);
        } catch (Exception e) {
        }
    }

    public final void stopPlayback(int state) {
        audioView.stop(state);
    }

    @Override
    public void onClick(View view) {
        if (audioView.isPlaying()) {
            stop();
        } else {
            play();
        }


        try {
            // Tracking errors are swallowed so they never affect playback toggling.
            ASMProbeHelp.getInstance().trackViewOnClick(view,false);
        }catch (Throwable e){

        }


    }

    @Override
    public void onFinishInflate()
    {
        super . onFinishInflate ( );
        self = this;
        durationText = ( TextView ) findViewById ( R . id . text );
        audioView = ( AudioView ) findViewById ( R . id . audio_view );
        final ImageView audioImage = ( ImageView ) findViewById ( R . id . audio_img );
        audioView . setAudioListener ( new AudioView . AudioListener ( )
        {
            @Override
            public void onStopped ( int itemType )
            {
                audioImage . setImageDrawable ( iconFor ( false ) );
            }
            @Override
            public void onStarted ( int itemType )
            {
                audioImage . setImageDrawable ( iconFor ( true ) );
            }
        } );
        setOnClickListener ( this );
        // Long press is handled by the enclosing message item.
        setOnLongClickListener ( view -> self . handleLongClick ( view ) );
    }
    @Override
    public boolean onInterceptTouchEvent ( MotionEvent ev )
    {
        // intercept every touch so this layout handles the clicks itself
        return true ;
    }
    @Override
    public void onMeasure ( int widthMeasureSpec , int heightMeasureSpec )
    {
        // Width grows linearly from 98 dp and reaches 66% of the screen at 60 s, then clamps. With
        // a 1080 px screen at density 3 it is 712 max and 294 min, so 30 s gives 294 + 30*418/60 =
        // 503.
        int maxWidth = ( int ) ( DeviceUtils . getScreenWidth ( getChatAct ( ) ) * 0.66f );
        int minWidth = DimenUtils . dpToPx ( 98.0f );
        int timeSelfWidth = durationSeconds * ( maxWidth - minWidth ) / 60;
        super . onMeasure ( MeasureSpecUtils . makeExactMeasureSpec ( Math . min ( maxWidth , minWidth + timeSelfWidth ) ) , heightMeasureSpec );
    }
}
