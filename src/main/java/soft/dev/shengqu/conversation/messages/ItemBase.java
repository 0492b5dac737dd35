/*
 * Base row layout for chat messages, which shows a date/time header above the message content and
 * sets the content's bottom margin. onFinishInflate looks up the child views once, and
 * bindDateHeader uses them for each message. bindDateHeader stores the message and then calls
 * applyContentMargin, which needs that stored message.
 */
package soft.dev.shengqu.conversation.messages;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.chat.adapter.MessageAdapter;

import java.util.Date;

import soft.dev.shengqu.common.db.CommonMessage;
import soft.dev.shengqu.conversation.R;
import soft.dev.shengqu.conversation.chat.ChatAct;

import app.util.DimenUtils;
import app.util.TimeFormatter;

public class ItemBase extends LinearLayout
{
    public View dateHeader;
    public TextView dateText;
    public View spacer;
    public RelativeLayout contentWrapper;
    public View dateAndTime;
    public TextView timeText;
    public CommonMessage message;
    public ItemBase ( Context context , AttributeSet attrs )
    {
        super ( context , attrs );
    }
    @Override
    public void onFinishInflate ( )
    {
        super . onFinishInflate ( );
        // date_and_time is looked up inside date_header, and date and time inside date_and_time,
        // so the layout has to nest the views in that order.
        dateHeader = findViewById ( R . id . date_header );
        dateAndTime = dateHeader . findViewById ( R . id . date_and_time );
        dateText = ( TextView ) dateAndTime . findViewById ( R . id . date );
        timeText = ( TextView ) dateAndTime . findViewById ( R . id . time );
        contentWrapper = ( RelativeLayout ) findViewById ( R . id . content_wrapper );
    }
    public void bindDateHeader ( MessageAdapter adapter , CommonMessage message , CommonMessage previousMessage , CommonMessage nextMessage )
    {
        this . message = message;
        // A null previous message means this is the first row, so both checks below turn true and
        // the header is shown.
        Date previousDate = previousMessage == null ? null : new Date ( previousMessage . timestamp );
        Date date = new Date ( message . timestamp );
        // Date.getDate gives the day of the month in the local time zone, and only that number is
        // compared.
        boolean showDate = previousDate == null || previousDate . getDate ( ) != date . getDate ( );
        // 300000 ms is 5 minutes. For example, after a message at 10:00:00 on the same day, a
        // message at 10:04:59 hides the header and one at 10:05:00 shows it.
        boolean showTime = ( previousMessage == null || message . timestamp >= previousMessage . timestamp + 300000 );
        boolean shouldShowTimestamp = showDate || showTime;

        if ( shouldShowTimestamp )
        {
            dateAndTime . setVisibility ( VISIBLE );
            dateText . setVisibility ( VISIBLE );
            dateText . setText ( formatTimestamp ( message . timestamp ) );
        } else
        {
            dateAndTime . setVisibility ( GONE );
            dateText . setVisibility ( GONE );
        }
        // Runs after this.message is set above, because applyContentMargin reads message.isMe().
        applyContentMargin ( );

        if(getContext() instanceof ChatAct){
            dateText.setTextColor(getContext().getResources().getColor(R.color.message_timestamp_text));
            timeText.setTextColor(getContext().getResources().getColor(R.color.message_timestamp_text));
            // 0 is fully transparent ARGB, so in ChatAct the header has no background and only
            // recolored text.
            dateAndTime.setBackgroundColor(0);
        }
    }
    public void applyContentMargin ( )
    {
        if ( contentWrapper == null ) return;
        // The cast requires the wrapper's parent to supply LinearLayout.LayoutParams.
        LayoutParams lp = ( LayoutParams ) contentWrapper . getLayoutParams ( );
        TypedArray typedArray = getContext ( ) . getTheme ( ) . obtainStyledAttributes ( R . styleable . MsgContentMargin );
        // Only the bottom margin is set. Messages from the user take the theme's right-side value
        // and others take the left-side value, each defaulting to 16dp.
        lp . setMargins ( 0 , 0 , 0 , ( int ) ( message . isMe ( ) ?
                typedArray . getDimension ( R . styleable . MsgContentMargin_message_content_margin_bottom_right , DimenUtils . dpToPx ( 16.0f ) ) :
                typedArray . getDimension ( R . styleable . MsgContentMargin_message_content_margin_bottom_left , DimenUtils . dpToPx ( 16.0f ) ) )
        );
        contentWrapper . setLayoutParams ( lp );
    }
    public static boolean isInChat ( Activity activity )
    {
        return false ;
    }

    public String getContentLayoutInfo(){
        return "default content";
    }

    public static String formatTimestamp ( long timestamp )
    {
        // Passes the timestamp to the shared TimeFormatter instance to produce the header's
        // relative-time text.
        return TimeFormatter.instance.formatRelativeTime(timestamp);
    }
}
