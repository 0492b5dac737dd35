/*
 * Routes a tapped conversation by its type. Interactive-message items open the interactive message
 * screen using the fragment's activity. System-message items open chat with target 0 and mode 2.
 * Any other type opens chat with the item's own target id and mode 0.
 */
package soft.dev.shengqu.conversation.mvvm.view

import soft.dev.shengqu.common.util.Logger
import navigation.AppNavigator
import soft.dev.shengqu.conversation.data.ConversationUiBean
import soft.dev.shengqu.conversation.data.model.MsgTypeEnum

class ItemClickHandler(private val fragment: ConversationFragment) : Function2<ConversationUiBean, Int, Unit> {
    override fun invoke(bean: ConversationUiBean, i: Int) {
        Logger.log("ConversationFragment", "onItemClick")
        when (bean.type) {
            MsgTypeEnum.INTERACTIVE_MSG.type -> AppNavigator.openInteractiveMsg(fragment.requireActivity(), bean.convId)
            MsgTypeEnum.SYSTEM_MSG.type -> AppNavigator.openChatWithContext(0, bean.convId, 2)
            else -> AppNavigator.openChatWithContext(bean.targetId, bean.convId,0)
        }
    }
}
