/*
 * Shows one feed page as a text view, filled from the fragment's arguments when the view is
 * created and again on every call to refreshContent.
 */
package soft.dev.shengqu.feed.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding2.TextItemBinding
import app.util.dLog
import soft.dev.shengqu.data.FeedCategoryResp

class FeedDetailFragment : Fragment() {

    companion object {
    }

    private var binding: TextItemBinding? = null

    var index: Int? = 0
    var category: FeedCategoryResp.Category? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TextItemBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshContent()
    }

    /**
     * Rereads both arguments on every call, so updated arguments take effect. If arguments is
     * null, index becomes null and the text reads "Feed内容 null". A missing index key gives 0.
     */
    fun refreshContent () {
        category = arguments?.getParcelable("cate_info")

        index = arguments?.getInt("index")

        "onViewCreated: index=${index}, cateName=${category?.categoryName}".dLog()

        // The safe call skips the update while no view is bound. For example, index 3 yields
        // "Feed内容 3".
        binding?.textView?.text = "Feed内容 ${index}"
    }

}
