/*
 * Feeds a ViewPager2 from a caller-supplied list of fragments, using the list size as the page
 * count and returning the list entry at each page index.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class TabFragmentAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments;

    public TabFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {

        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than creating one, so the list must hold one fragment
        // per page, in page order.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
