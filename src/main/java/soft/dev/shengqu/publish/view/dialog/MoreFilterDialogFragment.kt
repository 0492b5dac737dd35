/*
 * Shows a bottom sheet grid of filters taken from the activity-scoped PublishViewModel. Picking a
 * filter, or pressing the default button, writes it into effectControl.selectedFilter, so the
 * change is shared with the screen that opened the dialog. The window is transparent and does not
 * dim what is behind it.
 */
package soft.dev.shengqu.publish.view.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import app.publish.factory.PublishModule

import app.util.SingleClickListener

import adapter.FilterAdapter

import publish.binding.MoreFilterDialogBinding

import repository.DataConvert

import soft.dev.shengqu.common.dialog.CommonBottomSheetDialog
import soft.dev.shengqu.pub.data.FilterInfo
import soft.dev.shengqu.publish.R
import soft.dev.shengqu.publish.vm.PublishViewModel

/**
 * 更多滤镜弹窗
 */
class MoreFilterDialogFragment : CommonBottomSheetDialog<MoreFilterDialogBinding>() {

    lateinit var mViewmodel: PublishViewModel

    /**
     * Created lazily on first use in initViews, which runs after initViewModel. It therefore needs
     * mViewmodel to be set before it is built.
     */
    private val filterAdapter: FilterAdapter by lazy {
        FilterAdapter(
            this,
            mViewmodel.effectControl.selectedFilter,
            { _, item: FilterInfo ->
                if (item.isNormalData) {
                    mViewmodel.effectControl.selectedFilter.value = item
                }
            }
        )
    }

    override fun getLayoutId() = R.layout.publish_dialog_more_filter

    override fun createBinding(inflater: LayoutInflater) = MoreFilterDialogBinding.inflate(inflater)

    override fun getBackgroundRes() = R.drawable.bg_commom_black_top_12

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initViews()
        initData()
        observeViewModel()
    }

    private fun initViewModel() {
        val factory = PublishModule.createViewModelFactory()
        mViewmodel = ViewModelProvider(requireActivity(), factory)[PublishViewModel::class.java]
    }

    private fun initViews() {
        binding.setDefaultFilterClick(object : SingleClickListener() {
            override fun onSingleClick() {
                // Resets the selection to the default filter from DataConvert.
                mViewmodel.effectControl.selectedFilter.value = DataConvert.normalFilter
            }
        })
        // Five filters per row.
        binding.filterList.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.filterList.adapter = filterAdapter
    }

    private fun initData() {
        // Index 0 of the model's list is skipped. For example, 12 filters give 11 grid cells,
        // covering indices 1 to 11. A null list gives an empty grid.
        val dataList = mViewmodel.effectControl.filterList
            .value?.let { it.subList(1, it.size) } ?: arrayListOf()
        filterAdapter.setList(dataList)
    }

    private fun observeViewModel() {
        mViewmodel.effectControl.selectedFilter.observe(this) { }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.apply {
            // A transparent window background plus zero dim and a cleared dim flag leave the
            // content behind the sheet fully visible.
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            setDimAmount(0f)
            clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        return dialog
    }
}
