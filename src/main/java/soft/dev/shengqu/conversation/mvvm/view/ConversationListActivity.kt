/*
 * Sets the conversation list layout through data binding and configures its top navigation bar: a
 * left icon, a right compass icon whose tap opens conversation search, and a fixed center title.
 */
package soft.dev.shengqu.conversation.mvvm.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import conversation.databinding.TopNavBinding
import navigation.AppNavigator
import soft.dev.shengqu.conversation.R

class ConversationListActivity : AppCompatActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<TopNavBinding>(
            this@ConversationListActivity,
            R.layout.conversation_activity_conversation_list
        )

        binding.navBar.setLeftIconResources(android.R.drawable.ic_menu_send)
        binding.navBar.run {
            addRightIconResource(android.R.drawable.ic_menu_compass) {
                // The activity itself serves as the context for navigation.
                AppNavigator.openConversationSearch(this@ConversationListActivity)
            }
        }
        binding.navBar.setCenterTitle("会话列表")
    }
}
