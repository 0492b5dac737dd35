/*
 * Long-press callback for list items: it asks the fragment to show its delete confirmation dialog
 * and returns true for every item.
 */
package soft.dev.shengqu.conversation.mvvm.view

import soft.dev.shengqu.conversation.data.ConversationUiBean

class ItemLongClickHandler(private val fragment: ConversationFragment) : Function2<ConversationUiBean, Int, Boolean> {
    override fun invoke(bean: ConversationUiBean, i: Int): Boolean {
        ConversationFragment.showDeleteDialogOf(fragment, bean)
        return true
    }
}
