/*
 * Binds each conversation list row: the row's binding receives its ConversationUiBean, the click
 * and long-click callbacks, and two head drawables chosen from the bean's type. After that, the
 * onBindViewHolder callback is invoked with the same bean. The long-click callback returns a
 * Boolean and is passed to the binding unchanged.
 */
package conversation.ui

import androidx.lifecycle.LifecycleOwner

import conversation.databinding.ConversationListItemBinding

import adapter.BaseRecyclerAdapter
import adapter.BindingViewHolder

import soft.dev.shengqu.conversation.R
import soft.dev.shengqu.conversation.data.ConversationUiBean
import soft.dev.shengqu.conversation.data.model.MsgTypeEnum

import androidx.core.content.ContextCompat

/**
 * 会话列表的adapter
 */
class ConversationListAdapter(
    owner: LifecycleOwner,
    private val itemClick: (ConversationUiBean, Int) -> Unit,
    private val itemLongClickFun: (ConversationUiBean, Int) -> Boolean,
    private val onBindViewHolder: (ConversationUiBean) -> Unit,
) : BaseRecyclerAdapter<ConversationListItemBinding, ConversationUiBean>(
    owner
) {

    /**
     * Returns the same layout for every position, so the list has a single row type.
     */
    override fun getItemLayoutId(position: Int) = R.layout.conversation_list_item_layout

    override fun bindItem(
        holder: BindingViewHolder,
        binding: ConversationListItemBinding,
        position: Int
    ) {
        val bean = items[position]
        binding.bean = bean
        binding.itemClickAction = itemClick
        binding.itemLongClickAction = itemLongClickFun
        // 头像
        bindHeadIcon(binding, bean)
        // Called last, once every binding variable for this row is set, and with the same bean.
        onBindViewHolder.invoke(bean)
    }

    fun bindHeadIcon(binding: ConversationListItemBinding, bean: ConversationUiBean) {
        // True for system and interactive message types, and for them both drawables below are
        // null. Every other type gets the normal head drawable: a bean whose type matches neither
        // enum value shows conversation_msg_ic_head_normal.
        val showDefaultIcon =
            bean.type == MsgTypeEnum.SYSTEM_MSG.type || bean.type == MsgTypeEnum.INTERACTIVE_MSG.type
        binding.avatarDrawable = if (showDefaultIcon) {
            null
        } else {
            ContextCompat.getDrawable(binding.root.context, R.drawable.conversation_msg_ic_head_normal)
        }
        binding.headDrawable =
            if (bean.type == MsgTypeEnum.SYSTEM_MSG.type || bean.type == MsgTypeEnum.INTERACTIVE_MSG.type) {
                null
            } else {
                ContextCompat.getDrawable(binding.root.context, R.drawable.conversation_msg_ic_head_normal)
            }
    }
}
