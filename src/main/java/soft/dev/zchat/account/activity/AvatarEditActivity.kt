/*
 * Lets the user choose an avatar and hands the chosen URL back to the calling screen. The user can
 * tap one of the preset images in a grid, or take or pick a photo that is cropped square and
 * uploaded. initData copies the incoming "avatar" and "gender" extras into the view model and
 * builds the grid adapter. initView asks the view model for the preset images, which arrive
 * through avatarResult and fill the grid. Upload results arrive through auditResult.
 * viewModel.avatarUrl is the state that grid taps and upload results both write, and it is what
 * confirming returns.
 */
package soft.dev.zchat.account.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.AccountItemAvatarBinding
import app.binding.AvatarSelectBaseBinding
import app.dialog2.MessageDialog
import app.util.ImageUtils2
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.BindingAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import image.loader.GlideImageEngine
import permission.PermissionRequester
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.common.data.usercenter.bean.AvatarResult
import soft.dev.zchat.account.dialog.AvatarSelectDialog
import soft.dev.zchat.account.vm.AvatarEditViewModel
import androidx.core.content.ContextCompat

class AvatarEditActivity : BaseActivity<AvatarSelectBaseBinding, AvatarEditViewModel>() {
    /**
     * Index of the highlighted grid cell, where -1 means none. Grid taps set it, and
     * onAvatarsLoaded sets it when the incoming avatar is found in the list.
     */
    private var selectedPosition = -1
    private lateinit var rvAvatarAdapter: BindingAdapter
    /**
     * The caller's current avatar URL, or an empty string when the extra is absent. It seeds the
     * preview and is matched against the loaded list to preselect a cell.
     */
    private val avatar: String by lazy {
        intent.getStringExtra("avatar") ?: ""
    }

    /**
     * Both observers are bound to this activity's lifecycle. onAvatarsLoaded writes to
     * rvAvatarAdapter, so the adapter built in initData must exist before avatar results are
     * delivered.
     */
    override fun observeToast() {
        viewModel.avatarResult.observe(this) { avatarResult ->
            onAvatarsLoaded(avatarResult)
        }
        viewModel.auditResult.observe(this) { avatarUrl ->
            onAvatarUrlChanged(avatarUrl)
        }
    }

    override fun createViewModel(): AvatarEditViewModel {
        return AvatarEditViewModel(application)
    }

    override fun registerPageProperties(): Map<String, Any> =
        hashMapOf(
            "module" to "Profile"   // 页面所属模块
        )

    override fun getLayoutId(savedInstanceState: Bundle?): Int =
        R.layout.activity_avatar_edit

    override fun initView() {
        viewModel.getAvatar()
    }

    override fun initVariableId(): Int = 0

    @SuppressLint("CheckResult")
    override fun initData() {
        // Defaults to 1 when the extra is missing. onAvatarsLoaded shows the boys list for 1 and
        // the girls list for any other value.
        viewModel.mode = intent.getIntExtra("gender", 1)
        viewModel.avatarUrl = avatar
        ImageUtils2.loadImageWithError(
            this,
            viewModel.avatarUrl,
            binding.selectedAvatarImage,
            soft.dev.shengqu.common.R.drawable.ic_common_default_avatar
        )
        val rvAvatar: RecyclerView = binding.avatarListView
        // Three-column grid whose models are plain image URL strings.
        rvAvatarAdapter = rvAvatar.grid(3).setup {
            addType<String>(R.layout.account_item_avatar_layout)
            onBind {
                val itemBinding = getBinding<AccountItemAvatarBinding>()
                if (modelPosition == selectedPosition) {
                    itemBinding.avatarImage.setBackgroundResource(R.drawable.bg_account_selected_avatar)
                } else {
                    // Clearing the background matters because cell views are recycled. Without it,
                    // a reused cell could keep the highlight from another position.
                    itemBinding.avatarImage.setBackgroundResource(0)
                }
                ImageUtils2.loadImageWithError(
                    context, getModel<String>(), itemBinding.avatarImage,
                    soft.dev.shengqu.common.R.drawable.ic_common_default_avatar
                )
            }
            // A tap moves the highlight and redraws every cell, so the previous highlight
            // disappears. It also updates the large preview and the URL that confirming will
            // return.
            R.id.iv_avatar.onClick {
                selectedPosition = modelPosition
                notifyDataSetChanged()
                ImageUtils2.loadImageWithError(
                    context,
                    getModel<String>(),
                    binding.selectedAvatarImage,
                    soft.dev.shengqu.common.R.drawable.ic_common_default_avatar
                )
                viewModel.avatarUrl = getModel<String>()
            }
        }
        binding.okText.setOnClickListener {
            onConfirmClick(it)
        }
        binding.backButton.setOnClickListener {
            onCancelClick(it)
        }
        binding.uploadAvatarImage.setOnClickListener {
            onAvatarEditClick(it)
        }
    }

    /**
     * Returns whichever URL is current under "selectedAvatarUrl". That is the original avatar if
     * nothing changed, the last tapped preset, or the last URL delivered by auditResult.
     */
    private fun onConfirmClick(view: View) {
        val intent = Intent()
        intent.putExtra("selectedAvatarUrl", viewModel.avatarUrl)
        setResult(
            RESULT_OK,
            intent
        )
        finish()
    }

    /**
     * Finishes without calling setResult, so the caller receives a cancelled result and no URL.
     */
    private fun onCancelClick(view: View) {
        finish()
    }

    private fun onAvatarEditClick(view: View) {
        val avatarSelectDialog = AvatarSelectDialog()
        avatarSelectDialog.setOnActionListener { action ->
            onAvatarActionSelected(action)
        }
        avatarSelectDialog.showDialog(supportFragmentManager)
    }

    private fun onAvatarActionSelected(action: AvatarSelectDialog.Action?) {
        when (action) {
            AvatarSelectDialog.Action.ACTION_CAPTURE -> {
                // Capture needs both camera and storage permission. If either is missing, a
                // rationale dialog is shown first and the system request follows only if the user
                // confirms. The camera opens only when the request is granted, and a denial does
                // nothing further.
                val hasCameraPermission = hasPermission(Manifest.permission.CAMERA)
                val hasStoragePermission =
                    hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)

                if (hasCameraPermission && hasStoragePermission) {
                    openCamera()
                } else {
                    showPermissionRationale("为了保证拍照功能的正常使用，示例应用需要获取摄像头权限及本地存储权限") {
                        PermissionRequester(this).request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe { granted ->
                            if (granted) {
                                openCamera()
                            }
                        }
                    }
                }
            }

            // Picking from the gallery needs only storage permission, with the same
            // rationale-then-request flow.
            AvatarSelectDialog.Action.ACTION_PICK -> {
                val hasStoragePermission =
                    hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (hasStoragePermission) {
                    openGallery()
                } else {
                    showPermissionRationale("为了保证上传图片的正常使用，示例应用需要获取本地存储权限") {
                        PermissionRequester(this).request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe { granted ->
                            if (granted) {
                                openGallery()
                            }
                        }
                    }
                }
            }

            // A null action is ignored.
            null -> {

            }
        }
    }

    fun hasPermission(permissions: String): Boolean {
        // Compares against PackageManager.PERMISSION_GRANTED, whose value is 0.
        return ContextCompat.checkSelfPermission(this, permissions) == 0
    }

    /**
     * The callback runs only from the confirm button. Cancelling just dismisses the dialog, so no
     * permission request is made.
     */
    fun showPermissionRationale(message: String, callback: () -> Unit) {
        MessageDialog.Builder()
            .setTitle("权限申请")
            .setContent(message)
            .setConfirmText("去允许")
            .setCancelText("拒绝")
            .setConfirmAction {
                runAction(callback)
            }
            .build(this).show()
    }

    private fun runAction(function: () -> Unit) {
        function.invoke()
    }

    fun openCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(AvatarCropEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Only the first item is used. cutPath is the path of the cropped file, and the
                // upload name is its last path segment, so "/a/b/crop_1.jpg" becomes "crop_1.jpg".
                // The upload outcome comes back through auditResult.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    LogUtils.d(result)
                    viewModel.uploadAvatar(
                        result[0].cutPath,
                        result[0].cutPath.split("/").last()
                    )
                }

                // Cancelling the camera leaves the current selection unchanged.
                override fun onCancel() {
                }
            })
    }

    /**
     * Single selection with thumbnails loaded by Glide. Picked images go through the same square
     * crop as camera shots.
     */
    fun openGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideImageEngine.getInstance())
            .setCropEngine(AvatarCropEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    LogUtils.d(result)
                    viewModel.uploadAvatar(
                        result[0].cutPath,
                        result[0].cutPath.split("/").last()
                    )
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Picks the list for the current mode, then preselects the caller's avatar. For example, with
     * models [u0, u1, u2] and avatar equal to u1, selectedPosition becomes 1. If nothing matches,
     * selectedPosition keeps its previous value.
     */
    private fun onAvatarsLoaded(avatarResult: AvatarResult) {
        val mode = viewModel.mode
        if (mode == 1) {
            rvAvatarAdapter.models = avatarResult.boys
        } else {
            rvAvatarAdapter.models = avatarResult.girls
        }
        // 定位当前头像在列表中的位置
        rvAvatarAdapter.models?.let {
            it.withIndex().forEach { model ->
                if (model.value == avatar) {
                    selectedPosition = model.index
                    // This return leaves onAvatarsLoaded itself, not just the lambda, because
                    // forEach is inline. The first matching index therefore wins when URLs repeat.
                    return
                }
            }
        }
    }

    /**
     * Storing the uploaded URL makes a later confirm return it. The preview is refreshed, but the
     * grid highlight is left as it was.
     */
    private fun onAvatarUrlChanged(avatarUrl: String) {
        viewModel.avatarUrl = avatarUrl
        ImageUtils2.loadImageWithError(
            this,
            viewModel.avatarUrl,
            binding.selectedAvatarImage,
            soft.dev.shengqu.common.R.drawable.ic_common_default_avatar
        )
    }

    /**
     * Crop settings for the picker: a fixed 1:1 aspect with a circular dimmed overlay, hidden
     * bottom controls, no grid or frame, and zoom up to 100 times.
     */
    class AvatarCropEngine : CropFileEngine {
        fun createCropOptions(): UCrop.Options {
            val options = UCrop.Options()
            options.setCircleDimmedLayer(true)
            options.setHideBottomControls(true)
            options.setShowCropGrid(false)
            options.setShowCropFrame(false)
            options.setMaxScaleMultiplier(100f)
            options.withAspectRatio(1f, 1f)
            return options
        }

        override fun onStartCrop(
            fragment: Fragment, srcUri: Uri, destinationUri: Uri,
            dataSource: ArrayList<String>, requestCode: Int
        ) {
            val options: UCrop.Options = createCropOptions()
            val uCrop = UCrop.of(srcUri, destinationUri)
            uCrop.withOptions(options)
            // Starting the crop through the picker's fragment with its requestCode sends the crop
            // result back to the picker. The picker then delivers it to onResult with cutPath set.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }
}
