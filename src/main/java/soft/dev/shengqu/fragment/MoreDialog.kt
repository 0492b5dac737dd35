/*
 * Bottom sheet offering delete or cancel for one main-list item. bind stores the item and the
 * MainFeedView. A delete click dismisses the sheet and then asks that view to remove the item, and
 * cancel only dismisses.
 */
package soft.dev.shengqu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding2.ConfirmDialogBinding
import app.feed2.MainFeedView
import soft.dev.shengqu.R
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse
import soft.dev.shengqu.common.dialog.CommonBottomSheetDialog

/**
 * 首页 点击更多按钮，显示的选择 删除 还是 取消 的弹出框
 */
class MoreDialog() : CommonBottomSheetDialog<ConfirmDialogBinding>() {
    /**
     * Both fields are lateinit, so bind must run before a delete click, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainResponse: MainResponse
    lateinit var mainPresenter: MainFeedView

    override fun getLayoutId(): Int {
        return R.layout.dialog_more_layout
    }

    override fun createBinding(inflater: LayoutInflater): ConfirmDialogBinding {
        return ConfirmDialogBinding.inflate(inflater)
    }

    /**
     * Returns this so creating and binding the dialog can be chained.
     */
    fun bind(mainResponse: MainResponse, mainPresenter: MainFeedView): MoreDialog {
        this.mainResponse = mainResponse
        this.mainPresenter = mainPresenter

        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setDeleteClick {
            // 调用presenter页面删除
            dismiss()
            mainPresenter.removePublish(mainResponse)
        }

        binding?.setCancelClick {
            dismiss()
        }

    }
}
