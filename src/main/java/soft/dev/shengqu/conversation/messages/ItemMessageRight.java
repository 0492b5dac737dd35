/*
 * Shows one of the user's own messages: a message row that also tracks send state with a rotating
 * progress spinner, an error icon and a block-hint text. inflateContent must run first, because it
 * looks up those views and creates the rotation animator. After that, each bindDateHeader picks
 * sending, sent or failed from the message state and age. Tapping the error icon opens a
 * confirmation dialog whose confirm action resends the message.
 */
package soft.dev.shengqu.conversation.messages;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.chat.adapter.MessageAdapter;

import app.dialog2.MessageDialog;

import soft.dev.shengqu.common.db.CommonMessage;
import soft.dev.shengqu.conversation.R;

import core.Clock;

import app.util.DimenUtils;
import app.util.ViewUtils;

public class ItemMessageRight extends ItemMessageBase {

    public ProgressBar sendingProgress;
    public ImageView errorIcon;
    public ObjectAnimator rotationAnimator = null;

    public FrameLayout avatarLayout;
    public FrameLayout blockHintLayout;
    public TextView blockHintText;
    public CommonMessage message2;

    public ItemMessageRight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindDateHeader(MessageAdapter conversationState, CommonMessage message, CommonMessage last, CommonMessage next) {
        super.bindDateHeader(conversationState, message, last, next);
        this.message2 = message;
        if (message != null) {
            // State 2 counts as sending only while the message is under 40000 units old by
            // Clock.now(). State 1 hides the indicators, and any other case shows the error. For
            // example, state 2 stamped 45000 units ago fails the age test and shows failReason.
            if (message.state == 2
                    && Clock.now() - message.timestamp < 40000L) {
                showSending();
            } else {
                if (message.state == 1) {
                    hideSendingState();
                } else {
                    showError(message.failReason);
                }
            }
        } else {
            // A null message clears every send indicator.
            resetState();
        }
    }

    @Override
    public void inflateContent(int resId, View before, int order, boolean isLeft) {
        super.inflateContent(resId, before, order, isLeft);
        // The pivot is placed 6 dp inside the right edge of before. A before view that has not
        // been measured yet yields 0 − 6 dp.
        setPivotX(before.getMeasuredWidth() - DimenUtils.dpToPx(6.0F));
        sendingProgress = findViewById(R.id.sending);
        errorIcon = findViewById(R.id.iv_error);
        avatarLayout = findViewById(R.id.mAvatarLayout);

        blockHintLayout = findViewById(R.id.layout_block_hint);
        blockHintText = findViewById(R.id.block_hint);
        // The animator is built once per inflate and reused by showSending and hideSendingState.
        rotationAnimator = ObjectAnimator.ofFloat(sendingProgress, "rotation", 0f, 360f);
        ViewUtils.setClickListener(errorIcon, this::onErrorIconClick);
    }

    private void onErrorIconClick(View v) {
            // The dialog's confirm action calls retryMessage, which resends the message.
            new MessageDialog.Builder()
                    .setTitle("重发该消息?")
                .setCancelable(true)
                    .setConfirmAction(this::retryMessage)
                    .build(getContext())
                    .show();
    }

    private void retryMessage() throws Throwable {
        resendMessage();
    }

    public final void showError(String errorMsg) {
        // An empty or null reason falls back to the generic unknown-error string.
        if(TextUtils.isEmpty(errorMsg)){
            errorMsg = getChatActivity().getString(R.string.conversation_message_error_unknown);
        }
        blockHintText.setText(errorMsg);
        blockHintLayout.setVisibility(View.VISIBLE);
        errorIcon.setVisibility(View.VISIBLE);
        sendingProgress.setVisibility(View.GONE);
    }

    public void resendMessage() {
        // The old message is marked as sending before the view model builds the retry copy that is
        // added to the chat.
        if (message2 != null) {
            //先将状态标记为发送中
            message2.state = 2;
            CommonMessage commonMessage = getChatActivity().getViewModel().createRetryMessage(message2);
            getChatActivity().addMessage(commonMessage);
        }
    }

    public void hideSendingState() {
        errorIcon.setVisibility(View.GONE);
        blockHintLayout.setVisibility(View.GONE);
        // Image content shows its own progress, so only the error views are hidden for it. The row
        // spinner and animator are left untouched.
        if (contentView instanceof ItemImages) {
            ((ItemImages) contentView).hideProgress();
        } else {
            if (rotationAnimator.isRunning()) {
                rotationAnimator.cancel();
            }
            sendingProgress.setIndeterminate(false);
            sendingProgress.setVisibility(View.GONE);
        }
    }

        public final void showSending() {
            // Image content shows its own progress and hides the row spinner. Other content spins
            // the row spinner once per 1000 ms, indefinitely.
            if (contentView instanceof ItemImages) {
                ((ItemImages) contentView).showProgress();
                sendingProgress.setVisibility(View.GONE);
                errorIcon.setVisibility(View.GONE);
                blockHintLayout.setVisibility(View.GONE);
            } else {
                if (rotationAnimator != null) {
                    rotationAnimator.setDuration(1000);
                    rotationAnimator.setRepeatCount(Animation.INFINITE);
                    rotationAnimator.start();
                }
                sendingProgress.setVisibility(View.VISIBLE);
                sendingProgress.setIndeterminate(true);
                errorIcon.setVisibility(View.GONE);
                blockHintLayout.setVisibility(View.GONE);
            }
        }
        /**
         * Image content also gets its own state reset.
         */
        public final void resetState() {
            hideSendingState();

            if (contentView instanceof ItemImages) {
                ((ItemImages) contentView).resetState();
            }
        }
    }
