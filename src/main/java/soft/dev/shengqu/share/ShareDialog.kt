/*
 * Shows a bottom-sheet share dialog with a horizontal row of share targets and a four-column grid
 * of operations chosen by shareType. onViewCreated clears both backing lists, then refills them
 * through getOperationItems and loadShareApps. Tapping an item calls the constructor lambda first,
 * then the matching callback field, then dismisses the sheet. showShare stores shareType before
 * showing, so the next view creation uses it.
 */
package soft.dev.shengqu.share

import share.adapter.OperationAdapter
import share.adapter.ShareAppAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.qqmodel.QZone
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import androidx.viewbinding.ViewBinding
import soft.dev.shengqu.common.dialog.CommonBottomSheetDialog
import soft.dev.shengqu.share.data.OperationItem
import soft.dev.shengqu.share.data.ShareApp
import ui.span.GridSpacingItemDecoration
import app.util.AppContextHolder
import app.util.DeviceUtils
import app.util.DimenUtils

class ShareDialog @JvmOverloads constructor(
    private var shareType: Int = 0,
    private val shareFunction: (ShareApp) -> Unit = {},
    private val operation: (Int) -> Unit = {}
) : CommonBottomSheetDialog<ViewBinding>() {

    /** A post's caller (showShare): the chosen operation's type and the chosen target's platform name. */
    @JvmField
    var actionCallback: ((Int) -> Unit)? = null
    @JvmField
    var channelCallback: ((String) -> Unit)? = null

    // These lists are handed to the adapters by reference. They grow only through addShareApp and
    // addOperationItem.
    private val shareApps = mutableListOf<ShareApp>()
    private val operationItems = mutableListOf<OperationItem>()
    // Called from onDismiss after the base dismissal handling.
    var listener: DialogInterface.OnDismissListener? = null

    override fun getLayoutId() = R.layout.share_dialog_layout

    fun addOperationItem(name: String, drawable: Int, type: Int) {

        operationItems.add(OperationItem(name, drawable, type))
    }

    // Appends to the shared list and returns that same list, so entries accumulate unless it was
    // cleared first, as onViewCreated does. Types 1 and 5 add dislike (type 2) and report (type
    // 1). Types 3, 22 and 33 add report. Type 2 adds delete (type 0). Any other value adds
    // nothing, leaving the grid empty.
    fun getOperationItems(shareType: Int): MutableList<OperationItem> {
        when (shareType) {
            1, 5 -> {
                addOperationItem(AppContextHolder.getString(R.string.share_item_dislike), R.mipmap.share_icon_dislike, 2)
                addOperationItem(AppContextHolder.getString(R.string.share_item_report), R.mipmap.share_icon_report, 1)

            }
            3, 22, 33 -> {
                addOperationItem(AppContextHolder.getString(R.string.share_item_report), R.mipmap.share_icon_report, 1)
            }
            2 -> {
                addOperationItem(AppContextHolder.getString(R.string.share_item_delete), R.mipmap.share_icon_delete, 0)
            }
        }
        return operationItems
    }

    fun addShareApp(resId: Int, name: String, platform: String) {
        val shareApp = ShareApp(resId, name, platform)
        shareApps.add(shareApp)
    }

    // Copy link is always first. WeChat and Moments follow only if com.tencent.mm is installed,
    // and QQ and QZone only if com.tencent.mobileqq is. For example, with only QQ present the row
    // is copy link, QQ, QZone.
    fun loadShareApps(): MutableList<ShareApp> {
        addShareApp(
            R.mipmap.share_icon_copy_link,
            AppContextHolder.getString(R.string.share_item_copy_link),
            "copy_link"
        )

        // This reads the fragment's context, so it must run while the dialog is attached, as it
        // does from onViewCreated.
        if (DeviceUtils.isAppInstalled(context, "com.tencent.mm")) {
            addShareApp(R.mipmap.share_icon_wechat, AppContextHolder.getString(R.string.share_item_wechat), Wechat.Name)
            addShareApp(
                R.mipmap.share_icon_moment,
                AppContextHolder.getString(R.string.share_item_moment),
                WechatMoments.Name
            )
        }
        if (DeviceUtils.isAppInstalled(context, "com.tencent.mobileqq")) {
            addShareApp(R.mipmap.share_icon_qq, AppContextHolder.getString(R.string.share_item_qq), QQ.Name)
            addShareApp(R.mipmap.share_icon_qzone, AppContextHolder.getString(R.string.share_item_qzone), QZone.Name)
        }
        return shareApps
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvShare = view.requireViewById<RecyclerView>(R.id.rv_share)
        val rvOperation = view.requireViewById<RecyclerView>(R.id.rv_operation)
        val shareDivider = view.requireViewById<View>(R.id.share_divider)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvShare.layoutManager = layoutManager

        rvOperation.layoutManager = GridLayoutManager(context, 4)
        rvOperation.addItemDecoration(GridSpacingItemDecoration(4, DimenUtils.dpToPx(40f), false))
        // The lists are cleared before refilling so that a recreated view does not repeat items
        // from an earlier creation.
        operationItems.clear()
        shareApps.clear()
        // Tapping an operation passes its type, not its position, to operation and then to
        // actionCallback. For example, report sends 1.
        rvOperation.adapter = OperationAdapter(getOperationItems(shareType)) { operationItem ->
            operation(operationItem.type)
            actionCallback?.invoke(operationItem.type)
            dismiss()
        }

        // Because copy link is always added, items is never empty here.
        val items = loadShareApps()
        // The divider is hidden when no share targets or no operation items were added.
        if (items.isEmpty() || operationItems.isEmpty()) {
            shareDivider.visibility = View.GONE
        }
        // channelCallback receives the packageName of the tapped ShareApp.
        rvShare.adapter = ShareAppAdapter(items) { shareApp ->
            shareFunction(shareApp)
            channelCallback?.invoke(shareApp.packageName)
            dismiss()
        }
    }

    /**
     * Opens the sheet over a post for the given share type. The sheet shows no post text: the
     * caller keeps the titles, link and image for its channelCallback.
     */
    fun showShare(
        activity: FragmentActivity, shareTitle: String?, title: String?, url: String?,
        musicUrl: String?, imageUrl: String?, extra: Any?, shareType: Int
    ) {
        // The type is stored before showDialog so that getOperationItems in the coming
        // onViewCreated reads the new type instead of the constructor's value.
        this.shareType = shareType
        showDialog(activity.supportFragmentManager)
    }
}
