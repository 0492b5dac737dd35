/*
 * A recommend feed screen that only hosts a MainTabFragment built for the recommend category
 * inside rootFrameStub.
 */
package soft.dev.shengqu.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding2.StubFrameBaseBinding
import soft.dev.shengqu.data.FeedCategoryResp
import soft.dev.shengqu.fragment.MainTabFragment

class RecommendFeedFragment : Fragment() {
    companion object

    private var binding: StubFrameBaseBinding? = null

    private fun addRecommendFragment() {
        val fragment = MainTabFragment.newInstance(
            -1,
            FeedCategoryResp.Category.CREATOR.createRecommendCate(),
            2
        )

        // replace keeps one child in the stub even when the view is rebuilt; commit is
        // asynchronous, so the child appears after onViewCreated returns.
        childFragmentManager.beginTransaction()
            .replace(R.id.rootFrameStub, fragment)
            .commit()
    }

    private val childFragments = mutableListOf<Fragment>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.stub_frame_base, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addRecommendFragment()
    }
}
