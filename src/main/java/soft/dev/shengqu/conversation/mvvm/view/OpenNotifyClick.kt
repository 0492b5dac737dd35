/*
 * Handles the banner's open button by opening the notification settings screen with the fragment's
 * context.
 */
package soft.dev.shengqu.conversation.mvvm.view

import app.conversation.openNotificationSettings
import app.util.SingleClickListener

class OpenNotifyClick(val thisRef: ConversationFragment) : SingleClickListener() {
    override fun onSingleClick() {
        thisRef.requireContext().openNotificationSettings()
    }
}
