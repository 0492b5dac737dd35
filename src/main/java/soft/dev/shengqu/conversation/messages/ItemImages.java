/*
 * Message content view that shows a looping typing animation in a fixed-size left bubble, plus a
 * progress spinner for sending. updateMessage sets up the picture view and starts or restarts a
 * single cached AnimationDrawable. showProgress and hideProgress toggle the spinner, and
 * bindMessage hands the view to ChatMessageHandler. onFinishInflate has to run first so that
 * picture and sendingProgress are set.
 */
package soft.dev.shengqu.conversation.messages;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.links.ChatMessageHandler;

import soft.dev.shengqu.common.db.CommonMessage;
import soft.dev.shengqu.conversation.R;

import app.util.DimenUtils;

public class ItemImages extends LinearLayout implements MessageContent {

    public ImageView picture;
    public ProgressBar sendingProgress;
    public AnimationDrawable inputAnimation;
    public CommonMessage message;

    public ItemImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        picture = (ImageView) findViewById(R.id.picture);
        sendingProgress = (ProgressBar) findViewById(R.id.sending);
    }

    @Override
    public void setup(int messageLocation, boolean isDefaultConversation, ItemMessageBase baseMessage) {

    }

    public void resetState() {

    }

    /**
     * Shows the looping inputting animation inside a left-side bubble.
     */
    @Override
    public void updateMessage(CommonMessage message) {
        this.message = message;

        // The fixed 65×38dp size and CENTER scale type keep the animation frames at their own
        // size, centered in the bubble.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DimenUtils.dpToPx(65.0f), DimenUtils.dpToPx(38.0f));
        picture.setLayoutParams(lp);
        picture.setBackgroundResource(R.drawable.message_bubble_left);
        picture.setScaleType(ImageView.ScaleType.CENTER);

        // The drawable is set and cached only on the first call. Later calls reuse it and restart
        // it only if it was stopped, so frames are not reset on every update.
        if (inputAnimation == null) {
            picture.setImageResource(R.drawable.message_inputting_animation_list);
            // The cast relies on the resource being an animation-list.
            inputAnimation = (AnimationDrawable) picture.getDrawable();
            inputAnimation.start();
        } else {
            if (!inputAnimation.isRunning()) {
                inputAnimation.start();
            }
        }
    }

    public void showProgress() {
        // Indeterminate mode is switched together with visibility, so a hidden bar is not left in
        // indeterminate mode.
        sendingProgress.setIndeterminate(true);
        sendingProgress.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        sendingProgress.setIndeterminate(false);
        sendingProgress.setVisibility(GONE);
    }

    @Override
    public void bindMessage(CommonMessage message, LongPressCallback callback) {
        ChatMessageHandler.handle(this, message, callback);
    }
}
