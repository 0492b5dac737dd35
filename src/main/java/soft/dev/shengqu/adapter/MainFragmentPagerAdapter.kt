package soft.dev.shengqu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.z_2

class MainFragmentPagerAdapter(private val fragments: List<Fragment>, fragmentManager: FragmentManager) : z_2(fragmentManager, 1) {
    /**
     * Positions map straight onto list indices. A position outside 0 until fragments.size throws
     * IndexOutOfBoundsException.
     */
    override fun w(position: Int): Fragment {
        return fragments[position]
    }

    override fun e(): Int {
        return fragments.size
    }
}
