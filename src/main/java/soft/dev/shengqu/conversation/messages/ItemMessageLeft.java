/*
 * Shows a message from another user: a message row that also has a user-name view and a pivot near
 * its left edge. bindDateHeader runs the base bind first, then keeps the adapter and message and
 * reveals the name when the chat's second view model asks for it. Clicks are logged and passed to
 * an analytics probe.
 */
package soft.dev.shengqu.conversation.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.chat.adapter.MessageAdapter;

import com.analysys.allgro.plugin.ASMProbeHelp;

import soft.dev.shengqu.common.db.CommonMessage;
import soft.dev.shengqu.conversation.R;

import app.util.Logger2;

import app.util.DimenUtils;

public class ItemMessageLeft extends ItemMessageBase implements View.OnClickListener {

    public TextView userNameView;
    public MessageAdapter conversationState;
    public CommonMessage lastMessage;

    public ItemMessageLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindDateHeader(MessageAdapter conversationState, CommonMessage message, CommonMessage last, CommonMessage next) {
        super.bindDateHeader(conversationState, message, last, next);
        // The pivot is placed 6 dp from the left edge, next to the avatar side.
        setPivotX(DimenUtils.dpToPx(6.0F));
        this.lastMessage = message;
        this.conversationState = conversationState;
        // This only makes the name visible. Nothing in this class sets it back to GONE.
        if (message != null && hasChat() && getChatActivity().createViewModel2().shouldShowUserName()) {
            userNameView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        Logger2.debug("ItemMessageLeft", "onClick");
        // Any Throwable from the tracker is swallowed so analytics cannot break the click.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view,false);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        userNameView = findViewById(R.id.user_name);
    }

    /**
     * Consumes every long press it receives without taking any action.
     */
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            return true;
        }
    };
}
