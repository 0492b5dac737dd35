/*
 * Dialog that previews a shared feed item using its first attachment's thumbnail and the
 * publisher's nickname. The confirm and play buttons open the item's detail page, and close just
 * dismisses. setFeedData must run before the view is created. After that, onViewCreated binds the
 * feed, onStart styles the window, and analytics events record the show, each button click and the
 * dismissal. startTime links the show and exit events so the exit can report how long the dialog
 * stayed up.
 */
package soft.dev.shengqu.fragment

import app.analytics2.Analytics
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import soft.dev.shengqu.R
import app.binding2.VideoDialogBinding
import navigation.AppNavigator
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse
import soft.dev.shengqu.common.dialog.CommonDialogFragment
import app.util.SingleClickListener

/**
 * 分享的弹窗，展示这条feed的封面
 */
class ShareFragment : CommonDialogFragment<VideoDialogBinding>() {
    /**
     * Lateinit, and bindFeed reads it in onViewCreated, so leaving it unset throws there.
     */
    private lateinit var shareFeedData: MainResponse
    /**
     * Milliseconds since the epoch; it stays 0 until trackShow runs.
     */
    private var startTime: Long = 0
    override fun getLayoutId(): Int {
        return R.layout.publish_dialog_share_fragment
    }

    override fun createBinding(inflater: LayoutInflater): VideoDialogBinding {
        return VideoDialogBinding.inflate(inflater)
    }

    /**
     * Runs from onDismiss.
     */
    private fun trackPageExit() {
        // Stay time is the current time minus startTime. For example, shown at 1,000 ms and
        // dismissed at 4,500 ms gives 3,500.
        Analytics.createPopCloseRequest()
            .addProperty(
                "\$url",
                ShareFragment::class.java.name
            )
            .addProperty(
                "\$title",
                "首页"
            )
            .addProperty("module", "Sharepage")
            .addProperty("item_name", "ShareFeedDialog")
            .addProperty("type", "FeatureWindow")
            .addProperty(
                "pagestaytime",
                System.currentTimeMillis() - startTime
            )
            .commit()
    }

    /**
     * btnName names the button: "去看看" for confirm, "播放" for play and "关闭" for close.
     */
    private fun trackButtonClick(btnName: String?) {
        Analytics.createPopClickRequest()
            .addProperty(
                "\$url",
                ShareFragment::class.java.name
            )
            .addProperty(
                "\$title",
                "首页"
            )
            .addProperty("module", "Sharepage")
            .addProperty("item_name", "ShareFeedDialog")
            .addProperty("type", "FeatureWindow")
            .addProperty("btn_name", btnName)
            .commit()
    }

    private fun trackShow() {
        Analytics.createPopShowRequest()
            .addProperty(
                "\$url",
                ShareFragment::class.java.name
            )
            .addProperty(
                "\$title",
                "首页"
            )
            .addProperty("module", "Sharepage")
            .addProperty("item_name", "ShareFeedDialog")
            .addProperty("type", "FeatureWindow")
            .commit()
        // Set after the show event commits, so the stay time is measured from this point.
        startTime = System.currentTimeMillis()
    }

    fun setFeedData(feedData: MainResponse) {
        shareFeedData = feedData
    }

    private fun bindFeed() {
        // Needs a publisher and at least one attachment. Without them, no image is loaded and no
        // click listeners are set, so the buttons do nothing.
        if (!(shareFeedData.publisher == null || shareFeedData.attachments == null || shareFeedData.attachments.isEmpty())) {
            val opt = RequestOptions()
                .skipMemoryCache(false)
            Glide.with(context!!)
                .load(shareFeedData.attachments[0].thumbnailURL)
                .apply(opt)
                .into(binding.ivPreview)
            // Inserts the publisher's nickname into the publish_share_text_feed string resource.
            binding.tvTip.text = String.format(
                getString(R.string.publish_share_text_feed),
                shareFeedData.publisher.nickname
            )
            // Each handler navigates and tracks before calling dismiss, so the fragment's activity
            // is read while the dialog is still showing.
            binding.confirmClick = object : SingleClickListener() {
                override fun onSingleClick() {
                    // postId is converted to Long for the navigator.
                    AppNavigator.openMsgLifeDetail(
                        activity!!,
                        shareFeedData.postId.toLong()
                    )
                    trackButtonClick("去看看")
                    dismiss()
                }
            }
            binding.closeClick = object : SingleClickListener() {
                override fun onSingleClick() {
                    trackButtonClick("关闭")
                    dismiss()
                }
            }
            binding.playClick = object : SingleClickListener() {
                override fun onSingleClick() {
                    AppNavigator.openMsgLifeDetail(
                        activity!!,
                        shareFeedData.postId.toLong()
                    )
                    trackButtonClick("播放")
                    dismiss()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A touch outside the window may close the dialog, and any dismissal reaches onDismiss and
        // its exit event.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        trackPageExit()
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart. A transparent background and wrap-content size let the
        // rounded white decor background show, and clipToOutline trims the content to its corners.
        dialog?.run {
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                decorView.setBackgroundResource(R.drawable.bg_common_white_16)
                decorView.clipToOutline = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFeed()
    }

    /**
     * Only this show overload records the show event and sets startTime.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        trackShow()
    }
}
