/*
 * Handles a tap on the notification banner's close button by marking the banner dismissed on the
 * fragment, then removing the list header.
 */
package soft.dev.shengqu.conversation.mvvm.view

import app.util.SingleClickListener

class CloseNotificationClick(private val fragment: ConversationFragment) : SingleClickListener() {

    override fun onSingleClick() {
        ConversationFragment.setNotificationDismissed(fragment, true)
        ConversationFragment.getAdapterOf(fragment).removeHeader()
    }
}
