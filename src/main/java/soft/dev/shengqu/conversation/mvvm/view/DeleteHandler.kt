/*
 * Delete callback given to the list adapter; it passes the item to the view model's
 * getUserInfoForItem.
 */
package soft.dev.shengqu.conversation.mvvm.view

import soft.dev.shengqu.conversation.data.ConversationUiBean

class DeleteHandler(private val fragment: ConversationFragment) : Function1<ConversationUiBean, Unit> {
    override fun invoke(ui: ConversationUiBean) {
        ConversationFragment.getViewModelOf(fragment).getUserInfoForItem(ui)
    }
}
