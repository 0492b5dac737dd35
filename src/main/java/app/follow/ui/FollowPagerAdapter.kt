/*
 * Serves a fixed, prebuilt fragment list to ViewPager2: the page count is the list size, and each
 * position returns its fragment.
 */
package app.follow.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import soft.dev.shengqu.conversation.follow.FollowListActivity

class FollowPagerAdapter(val activity: FollowListActivity, val fragments: List<Fragment>) : FragmentStateAdapter(activity){
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount() = fragments.size
}
