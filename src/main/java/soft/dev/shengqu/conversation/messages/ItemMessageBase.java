/*
 * Renders one chat message row: a swappable content view inside a width-capped frame, optional
 * header and footer tips, the sender avatar, and a long-press popup that deletes the message.
 * onFinishInflate looks up the child views and puts the long-click listener on the frame.
 * inflateContent then inserts the content layout, and the adapter calls bindDateHeader on every
 * bind. That bind refreshes the content and tips, records the neighbouring messages that
 * deleteMessage reads, and starts an avatar load whose subscription is disposed on the next load
 * and on detach. maxContentWidth is static, so every row shares the value computed by the latest
 * onMeasure.
 */
package soft.dev.shengqu.conversation.messages;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.chat.adapter.MessageAdapter;

import navigation.AppNavigator;

import app.popup.PopupBuilder;

import io.reactivex.disposables.Disposable;

import soft.dev.shengqu.common.db.CommonMessage;
import soft.dev.shengqu.common.db.UserInfo;
import soft.dev.shengqu.conversation.R;
import soft.dev.shengqu.conversation.chat.ChatAct;
import soft.dev.shengqu.conversation.data.model.MsgTypeEnum;
import soft.dev.shengqu.conversation.view.HeaderWrapper;
import soft.dev.shengqu.conversation.view.ItemText;
import soft.dev.shengqu.conversation.view.MessageLinearMaxWidth;
import soft.dev.shengqu.longlink.msg.ProtocolType;

import app.util.Logger2;

import app.util.DimenUtils;
import app.util.MeasureSpecUtils;
import app.util.NullUtils;
import app.util.RxTransformers;
import app.util.ViewUtils;

public class ItemMessageBase extends ItemBase implements View.OnLongClickListener, MessageContent.LongPressCallback {

    public HeaderWrapper avatar;
    public static int maxContentWidth;
    public TextView sentFromView;
    public TextView headerTipView;
    public TextView footerTipView;

    public MessageContent contentView;

    public String headerTip;
    public String footerTip;

    public CommonMessage nextMessage;
    public CommonMessage prevMessage;

    public MessageLinearMaxWidth maxWidthFrame;

    public Disposable userSubscription;

    public ItemMessageBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cast throws ClassCastException when the view was inflated with any context other than a
     * ChatAct.
     */
    public ChatAct getChatActivity() {
        return (ChatAct) getContext();
    }

    // Walks up the view tree to the enclosing message item.
    public static ItemMessageBase findMessageItem(View view) {
        if (view.getParent() instanceof ItemMessageBase) {
            return (ItemMessageBase) view.getParent();
        }
        return findMessageItem((View) view.getParent());
    }

    /**
     * The content layout is inflated without attaching, then added at index 0 so it sits before
     * the frame's other children. It must contain an R.id.content view implementing
     * MessageContent. For a right-side audio item, spacer (inherited from ItemBase) points at the
     * content view itself instead of the inflated root. The before argument is not read here;
     * ItemMessageRight uses it for its pivot.
     */
    public void inflateContent(int resId, View before, int order, boolean isLeft) {
        spacer = LayoutInflater.from(getContext()).inflate(resId, maxWidthFrame, false);
        maxWidthFrame.addView(spacer, 0);
        contentView = (MessageContent) spacer.findViewById(R.id.content);
        if (!isLeft && contentView instanceof ItemAudio) {
            spacer = (View) contentView;
        }
        contentView.setup(order, isLeft, this);
    }

    public boolean hasChat() {
        return getChatActivity() != null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxTransformers.disposeQuietly(userSubscription);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        maxWidthFrame = findViewById(R.id.frame);
        sentFromView = findViewById(R.id.sent_from);
        headerTipView = findViewById(R.id.header_tip);
        footerTipView = findViewById(R.id.footer_tip);

        avatar = findViewById(R.id.mAvatar);
        maxWidthFrame.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        // A new menu is inflated on every long press, so no popup state is kept between presses.
        View parent = View.inflate(getContext(), R.layout.conversation_pop_msg_menu_layout, null);
        View deleteMsg = parent.findViewById(R.id.tv_delete);
        PopupWindow popupWindow = new PopupBuilder()
                .setContentView(parent)
                .setOutsideTouchable(true)
                .show(getContext(), v);
        // The listener captures this popup so it can dismiss the same instance once the delete
        // request is sent.
        deleteMsg.setOnClickListener(v1 -> deleteMessage(popupWindow, v1));
        return true;
    }

    private void deleteMessage(PopupWindow popupWindow, View v1) {
        // If a later message exists, the current message is replaced with null. If this is the
        // newest message, it is replaced by the previous one. If there is no previous one either,
        // it is replaced by a copy turned into a text message whose content is a single space. For
        // example, deleting the only message in a chat takes the copy path.
        if (nextMessage != null) {
            replaceMessage(message, null);
        } else {
            if (prevMessage == null) {
                this.prevMessage = message.copy();
                prevMessage.content = " ";
                prevMessage.textContent = " ";
                prevMessage.subType = ProtocolType.IM_MSG_TEXT.getCode();
            }
            replaceMessage(message, prevMessage);
        }
        popupWindow.dismiss();

    }

    private void replaceMessage(CommonMessage before, CommonMessage after) {
        getChatActivity().getViewModel().replaceMessage(before, after);
    }

    @Override
    public void onLongPress() {
        performLongClick();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 1080 px width spec at a density where 104 dp is 312 px gives maxContentWidth
        // = 768. The cap must be set before super.onMeasure so the frame measures its child
        // against it.
        int widthSize = MeasureSpecUtils.getSpecSize(widthMeasureSpec);
        maxContentWidth = widthSize - DimenUtils.dpToPx(104.0F);

        maxWidthFrame.getChildAt(0);
        maxWidthFrame.setMaxWidth(maxContentWidth);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void bindDateHeader(MessageAdapter conversationState, CommonMessage message, CommonMessage last, CommonMessage next) {
        super.bindDateHeader(conversationState, message, last, next);
        // Both halves of the test require ItemText, so only text content receives a full
        // bindMessage. Every other content type only gets updateMessage.
        if ((this instanceof ItemMessageLeft && contentView instanceof ItemText) || (this instanceof ItemMessageRight && contentView instanceof ItemText)) {
            contentView.bindMessage(message, ItemMessageBase.this);

        }
        contentView.updateMessage(message);
        // The tips come from setHeaderTip and setFooterTip, which are called before this bind. A
        // null or empty tip hides its view.
        if (!TextUtils.isEmpty(headerTip)) {
            headerTipView.setVisibility(VISIBLE);
            headerTipView.setText(headerTip);
        } else {
            headerTipView.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(footerTip)) {
            footerTipView.setVisibility(VISIBLE);
            footerTipView.setText(footerTip);
        } else {
            footerTipView.setVisibility(GONE);
        }
        ViewUtils.setClickListener(avatar, change -> openUserProfile(message, change));
        // The neighbours are stored for deleteMessage to decide what replaces this message.
        this.prevMessage = last;
        this.nextMessage = next;
        loadAvatar(message);
    }

    private void openUserProfile(CommonMessage message, View view) {
        // Profiles open only for single-chat messages. Avatar taps in other conversation types do
        // nothing.
        if (message.conversationType == MsgTypeEnum.SINGLE_CHAT.getType()) {
            AppNavigator.openUserInfoById(getContext(), message.fromUserId);
        }
    }

    @Override
    public void applyContentMargin() {
        super.applyContentMargin();
        // The cast requires contentWrapper's parent to be a LinearLayout. The 16 bottom margin is
        // in raw pixels, not dp.
        if (isInChat(getChatActivity())) {
            ViewGroup.LayoutParams lp = contentWrapper.getLayoutParams();
            LinearLayout.LayoutParams squished = (LinearLayout.LayoutParams) lp;
            squished.setMargins(0, 0, 0, 16);
            contentWrapper.setLayoutParams(squished);
        }
    }

    public void setHeaderTip(String headerTip) {
        this.headerTip = headerTip;
    }

    public void setFooterTip(String footerTip) {
        this.footerTip = footerTip;
    }

    @Override
    public String getContentLayoutInfo() {
        // Reports the content view's class name when content has been inflated, otherwise the base
        // description.
        if (NullUtils.isNotNull(contentView)) {
            return contentView.getClass().getName();
        }
        return super.getContentLayoutInfo();
    }

    //加载头像
    public final void loadAvatar(CommonMessage t) {
        // The pending load is disposed first, so a recycled row cannot receive the previous
        // message's user.
        RxTransformers.disposeQuietly(userSubscription);
        // A sender id of 0 gets the system icon, but only when the avatar exists. If avatar is
        // null, the system-conversation branch is tried next.
        if (t.fromUserId == 0 && avatar != null) {
            avatar.setFallbackImage(R.drawable.conversation_chat_msg_system);
        } else if (t.conversationType == MsgTypeEnum.SYSTEM_MSG.getType()) {
            //系统消息
            avatar.setFallbackImage(R.drawable.conversation_chat_msg_system);
        } else {
            // The user info is fetched through the view model, composed with the RxTransformers
            // io/main transformer, and errors go to logRenderError.
            userSubscription = getChatActivity().getViewModel().loadUserInfo(t.fromUserId)
                    .compose(RxTransformers.ioMainTransformer())
                    .subscribe(this::renderUser, ItemMessageBase::logRenderError);
        }
    }

    private void renderUser(UserInfo userInfo) throws Exception {
        if (avatar != null) {
            // The common default avatar is passed alongside the user's avatar URL.
            avatar.loadImage(userInfo.getAvatar(), soft.dev.shengqu.common.R.drawable.ic_common_default_avatar);
        }
    }

    public static void logRenderError(Throwable throwable) throws Exception {
        Logger2.error("ItemMessageLeft", "renderUser+" + throwable);
    }
}
