/*
 * Toggles the publish fragment's topic list on each single click: shows it when rvTopicList is
 * GONE, otherwise hides it.
 */
package soft.dev.shengqu.publish.view.fragment

import android.view.View
import app.util.SingleClickListener
import publish.binding.PublishFragmentBinding

class TopicClickAction(
    private val binding: PublishFragmentBinding,
    private val fragment: PublishEditFragment
) :
    SingleClickListener() {
    override fun onSingleClick() {
        if (binding.rvTopicList.getVisibility() == View.GONE) {
            fragment.showTopicList()
        } else {
            fragment.hideTopicList()
        }
    }
}
