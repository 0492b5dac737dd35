/*
 * Shows a chat's messages in a RecyclerView, with the user's own messages in right-side containers
 * and everyone else's on the left. getItemViewType turns each message into a view type by adding a
 * per-sender offset to its subType. onCreateViewHolder maps that type back to a container plus a
 * content layout for ItemMessageBase.inflateContent. onBindViewHolder hands each message and its
 * neighbours to bindDateHeader. When the list is empty and showEmptyState is set, all three
 * methods switch to one placeholder row of type 1 showing the view model's topics.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.util.Logger2
import session.SessionManager
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.conversation.R
import soft.dev.shengqu.conversation.chat.ChatAct
import soft.dev.shengqu.conversation.messages.ItemMessageBase
import soft.dev.shengqu.longlink.msg.MsgTypeEnum
import soft.dev.shengqu.longlink.msg.ProtocolType
import soft.dev.shengqu.BR as BindingIds

/**
 * Reads messages live from the caller's list, so after changing it the caller must notify this
 * adapter, as RecyclerView requires; listView is only passed on to inflateContent.
 */
class MessageAdapter(
    val context: ChatAct,
    override val messages: MutableList<CommonMessage>,
    val listView: RecyclerView,
    val showEmptyState: Boolean
) : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>(), MessageDataSource {
    val logTag = "MessageAdapter"

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // Must match the empty test in getItemCount and getItemViewType; the placeholder row has
        // no message, so it binds only the topics variable.
        if (messages.isEmpty() && showEmptyState) {
            holder.binding.setVariable(BindingIds.topics, context.viewModel.topics)
            return
        }
        val item = messages[position]
        // Neighbours are null at the ends: with three messages, position 0 gets (null,
        // messages[1]) and position 2 gets (messages[1], null).
        val prevItem = if (position > 0) messages[position - 1] else null
        val subsequentItem = if (position < messages.size - 1) messages[position + 1] else null
        if (holder.baseItem is ItemMessageBase) {
            val baseItem = holder.baseItem as ItemMessageBase
            baseItem.bindDateHeader(this, item, prevItem, subsequentItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // Stays at this default whenever viewType matches none of the listed branches.
        var layoutId = R.layout.messages_images_right
        // Own messages use view types from 100000 on; for example, own text is 100000 plus the
        // text code.
        val isSelfMessage = viewType >= TYPE_OFFSET_SELF

        val binding: ViewDataBinding = when (viewType) {
            // Incoming text, hello, both audit rejections and mute notices all share the left text
            // layout.
            TYPE_TEXT, TYPE_HELLO, TYPE_POST_AUDIT_REJECT, TYPE_COMMENT_AUDIT_REJECT, TYPE_USER_MUTE -> {
                layoutId = R.layout.messages_text_left
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.messages_item_left, parent, false)
            }

            TYPE_AUDIO -> {
                layoutId = R.layout.messages_audio_left
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.messages_item_left, parent, false)
            }

            TYPE_IMAGE -> {
                layoutId = R.layout.messages_images_left
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.messages_item_left, parent, false)
            }

            TYPE_TEXT_SELF, TYPE_HELLO_SELF -> {
                layoutId = R.layout.messages_text_right
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.messages_item_right, parent, false)
            }

            TYPE_AUDIO_SELF -> {
                layoutId = R.layout.messages_audio_right
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.messages_item_right, parent, false)
            }

            TYPE_IMAGE_SELF -> {
                layoutId = R.layout.messages_images_right
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.messages_item_right, parent, false)
            }

            else -> when (viewType) {
                // Type 1 is what getItemViewType returns for the empty-state row.
                1 -> {
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        soft.dev.shengqu.common.R.layout.base_common_default_layout,
                        parent,
                        false
                    )
                }

                else -> {
                    // Any other type falls back to the right-side container and keeps the default
                    // layoutId.
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.messages_item_right,
                        parent,
                        false
                    )
                }
            }
        }

        with(binding) {
            // ChatAct is the lifecycle owner, so LiveData used in the bound layouts follows the
            // activity's lifecycle.
            lifecycleOwner = context
        }

        return MessageViewHolder(binding, binding.root).apply {
            // Content goes only into ItemMessageBase roots, and the final flag is true for types
            // below TYPE_OFFSET_SELF.
            if (this.baseItem is ItemMessageBase) {
                val baseItem = this.baseItem as ItemMessageBase
                baseItem.inflateContent(layoutId, listView, 1, !isSelfMessage)
            }
        }
    }

    override fun getItemCount(): Int {
        // One placeholder row when the list is empty and showEmptyState is set; zero rows when it
        // is empty without it.
        return if (messages.isEmpty() && showEmptyState) 1 else messages.size
    }

    open class MessageViewHolder(val binding: ViewDataBinding, val baseItem: View) :
        RecyclerView.ViewHolder(baseItem)

    override fun getItemViewType(position: Int): Int {
        if (messages.isEmpty() && showEmptyState) {
            Logger2.debug(logTag, "getItemViewType empty")
            return 1
        }
        val message = messages[position]
        /**
         * The sender check runs before the system check, so a system message from the user still
         * gets 100000 plus its subType.
         */
        if (SessionManager.getInstance().isMe(message.fromUserId)) {
            return TYPE_OFFSET_SELF + message.subType
        }
        /**
         * System conversations from others render as incoming text, whatever their subType.
         */
        if (message.conversationType == MsgTypeEnum.SYSTEM_MSG.type) {
            return TYPE_OFFSET_OTHER + ProtocolType.IM_MSG_TEXT.code.toInt()
        }
        /**
         * With the zero offset an incoming type equals its subType; a subType with no constant
         * below reaches the fallback in onCreateViewHolder.
         */
        return TYPE_OFFSET_OTHER + message.subType
    }

    companion object {
        private val TYPE_OFFSET_OTHER = 0
        /**
         * Separates own from others' view types; subType codes (10101 and up) must stay below
         * 100000, or an incoming type would read as the user's own.
         */
        private val TYPE_OFFSET_SELF = 100000
        /**
         * Each constant repeats the arithmetic of getItemViewType, so a new message kind needs
         * both a constant here and a branch in onCreateViewHolder to get its own layout.
         */
        val TYPE_TEXT = TYPE_OFFSET_OTHER + ProtocolType.IM_MSG_TEXT.code.toInt()
        val TYPE_AUDIO = TYPE_OFFSET_OTHER + ProtocolType.IM_MSG_AUDIO.code.toInt()
        val TYPE_IMAGE = TYPE_OFFSET_OTHER + ProtocolType.IM_MSG_IMAGE.code.toInt()
        val TYPE_POST_AUDIT_REJECT = TYPE_OFFSET_OTHER + ProtocolType.IM_MSG_POST_AUDIT_REJECT.code.toInt()
        val TYPE_COMMENT_AUDIT_REJECT = TYPE_OFFSET_OTHER + ProtocolType.IM_MSG_COMMENT_AUDIT_REJECT.code.toInt()
        val TYPE_USER_MUTE = TYPE_OFFSET_OTHER + ProtocolType.IM_MSG_USER_MUTE.code.toInt()
        val TYPE_HELLO = TYPE_OFFSET_OTHER + ProtocolType.IM_MSG_HELLO.code.toInt()
        val TYPE_TEXT_SELF = TYPE_OFFSET_SELF + ProtocolType.IM_MSG_TEXT.code.toInt()
        val TYPE_AUDIO_SELF = TYPE_OFFSET_SELF + ProtocolType.IM_MSG_AUDIO.code.toInt()
        val TYPE_IMAGE_SELF = TYPE_OFFSET_SELF + ProtocolType.IM_MSG_IMAGE.code.toInt()
        val TYPE_HELLO_SELF = TYPE_OFFSET_SELF + ProtocolType.IM_MSG_HELLO.code.toInt()
    }
}
