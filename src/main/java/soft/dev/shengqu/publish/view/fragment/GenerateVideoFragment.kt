/*
 * Runs the editing screen where recorded audio is previewed over a background image and turned
 * into a video, with all state kept in the activity-scoped PublishViewModel's audioControl.
 * initData asks audioControl to load data, and observeCommonEvents reacts to its LiveData: the
 * background list fills a grid and sets a default image, player progress and play state drive the
 * seek bar and visualizers, and the generation result either moves the host activity on or shows a
 * toast. Grid taps either apply a preset image or open a cropping gallery, and both routes end in
 * setBackground. Back presses always open an exit dialog, and hiding or stopping the fragment
 * pauses the audio.
 */
package soft.dev.shengqu.publish.view.fragment

import adapter.BackgroundAdapter
import app.analytics2.Analytics
import app.analytics2.TrackHelper
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.analysys.allgro.plugin.ASMProbeHelp
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import crop.ImageCropEngine
import publish.binding.PublishActivityBinding as PublishFragmentGenerateVideoBinding
import app.dialog2.MessageDialog
import soft.dev.shengqu.BR as BindingIds
import app.publish.factory.PublishModule
import app.media.GlideImageEngine
import androidx.core.content.ContextCompat
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.common.base.BaseFragment
import soft.dev.shengqu.pub.data.BackgroundImage
import soft.dev.shengqu.publish.R
import soft.dev.shengqu.publish.view.activity.PublishActivity
import soft.dev.shengqu.publish.view.dialog.BGMDialogFragment
import soft.dev.shengqu.publish.vm.PublishViewModel
import app.util.AppContextHolder
import app.util.SingleClickListener
import app.util.ToastUtils
import java.math.BigDecimal

class GenerateVideoFragment : BaseFragment<PublishFragmentGenerateVideoBinding, PublishViewModel>() {
    /**
     * Stays false until the first posted layout pass has sized the preview; observeCommonEvents
     * resets it so the next background list sizes the preview again.
     */
    private var backgroundApplied = false
    /**
     * Wall-clock milliseconds from when the exit dialog was last shown, used to compute
     * pagestaytime when it is dismissed.
     */
    private var exitDialogShowTime: Long = 0

    override fun getLayoutResId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.publish_fragment_generate_video
    }

    override fun getVariableId(): Int {
        return BindingIds.viewModel
    }

    override fun provideViewModel(): PublishViewModel {
        // The provider is keyed on the activity, so any fragment in the same activity that asks
        // for PublishViewModel this way gets the same instance and the same audioControl.
        return ViewModelProvider(
            requireActivity(),
            PublishModule.createViewModelFactory()
        )[PublishViewModel::class.java]
    }

    /**
     * Lazy so viewModel exists by first use, which happens when the background list first arrives;
     * the adapter is given backgroundPath so it can compare entries against the current choice.
     */
    private val backgroundAdapter by lazy {
        BackgroundAdapter(this, viewModel.audioControl.backgroundPath, object : Function2<Int, BackgroundImage, Unit> {
            override fun invoke(index: Int, bean: BackgroundImage) {
                // An id of -1 marks the entry that opens the gallery for the user's own image;
                // every other entry applies its bigImage as a preset (isOwnerBg false), and both
                // branches record a click event.
                if (bean.id != -1L) {
                    setBackground(bean.bigImage, false)
                    TrackHelper.trackPageClick(
                        this@GenerateVideoFragment.javaClass.name,
                        AppContextHolder.getContext().getString(R.string.mark_page_name_publish_edit),
                        "Publish",
                        "",
                        "",
                        "",
                        AppContextHolder.getContext().getString(R.string.mark_btn_choose_bg)
                    )
                } else {
                    openGallery()

                    TrackHelper.trackPageClick(
                        this@GenerateVideoFragment.javaClass.name,
                        AppContextHolder.getContext().getString(R.string.mark_page_name_publish_edit),
                        "Publish",
                        "",
                        "",
                        "",
                        AppContextHolder.getContext().getString(R.string.mark_btn_choose_owner_bg)
                    )
                }
            }
        })
    }

    private fun createCropEngine(): ImageCropEngine {
        return ImageCropEngine()
    }

    /**
     * Rebuilt by initSelectorStyle on every gallery open; reading it earlier would throw because
     * it is lateinit.
     */
    private lateinit var selectorStyle: PictureSelectorStyle

    /**
     * 初始化图片选择器样式
     */
    private fun initSelectorStyle() {
        selectorStyle = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()
        // context!! assumes the fragment is attached, which holds when the style is built from a
        // grid tap.
        titleBarStyle.titleBackgroundColor = ContextCompat.getColor(context!!, com.luck.picture.lib.R.color.ps_color_white)
        titleBarStyle.titleDrawableRightResource = R.mipmap.ic_orange_arrow_down
        titleBarStyle.titleLeftBackResource = com.luck.picture.lib.R.drawable.ps_ic_black_back
        titleBarStyle.titleTextColor = ContextCompat.getColor(context!!, com.luck.picture.lib.R.color.ps_color_black)
        titleBarStyle.titleCancelTextColor = ContextCompat.getColor(context!!, com.luck.picture.lib.R.color.ps_color_53575e)
        titleBarStyle.isDisplayTitleBarLine = true

        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"))
        bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(context!!, com.luck.picture.lib.R.color.ps_color_53575e)
        bottomNavBarStyle.bottomPreviewNormalTextColor = ContextCompat.getColor(context!!, com.luck.picture.lib.R.color.ps_color_9b)
        bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(context!!, com.luck.picture.lib.R.color.ps_color_fa632d)
        bottomNavBarStyle.setCompleteCountTips(false)
        bottomNavBarStyle.bottomEditorTextColor = ContextCompat.getColor(context!!, com.luck.picture.lib.R.color.ps_color_53575e)
        bottomNavBarStyle.bottomOriginalTextColor = ContextCompat.getColor(context!!, com.luck.picture.lib.R.color.ps_color_53575e)

        val selectMainStyle = SelectMainStyle()
        selectMainStyle.statusBarColor = ContextCompat.getColor(context!!, com.luck.picture.lib.R.color.ps_color_white)
        selectMainStyle.isDarkStatusBarBlack = true
        selectMainStyle.selectNormalTextColor = ContextCompat.getColor(context!!, com.luck.picture.lib.R.color.ps_color_9b)
        selectMainStyle.selectTextColor = ContextCompat.getColor(context!!, com.luck.picture.lib.R.color.ps_color_fa632d)
        selectMainStyle.previewSelectBackground = R.drawable.ps_demo_white_preview_selector
        selectMainStyle.selectBackground = com.luck.picture.lib.R.drawable.ps_checkbox_selector
        selectMainStyle.setSelectText(com.luck.picture.lib.R.string.ps_done_front_num)
        selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(context!!, com.luck.picture.lib.R.color.ps_color_white)

        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = selectMainStyle
    }

    /**
     * 更新播放器进度
     */
    private fun updatePlayerProgress(currentPosition: Int) {
        // Exactly one visualizer runs at a time: the single one for the user's own image, the
        // reflected one for presets, each started at the given player position.
        if (viewModel.audioControl.useOwnerBackground.value == true) {
            binding.reflectVisualizer.stop()
            binding.singleVisualizer.play(currentPosition)
        } else {
            binding.singleVisualizer.stop()
            binding.reflectVisualizer.play(currentPosition)
        }
    }

    private fun openGallery() {
        initSelectorStyle()
        // Opens a single-image picker with no GIF, WebP, camera or preview, and runs the crop
        // engine before returning; cancelling changes nothing.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .isGif(false)
            .isWebp(false)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideImageEngine.getInstance())
            .setSelectorUIStyle(selectorStyle)
            .isPreviewImage(false)
            .setCropEngine(createCropEngine())
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {

                }

                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first result is used, and an empty list leaves the background as it
                    // is.
                    result.getOrNull(0)?.let {
                        setBackground(it.availablePath, true)
                    }

                }
            })
    }

    /**
     * Does nothing when the path equals the current backgroundPath, so re-tapping the selected
     * image neither re-emits LiveData nor restarts a visualizer.
     */
    private fun setBackground(it: String?, isOwnerBg: Boolean) {
        if (viewModel.audioControl.backgroundPath.value != it) {
            // The owner flag is written only on change, because assigning a LiveData value
            // notifies observers even when the value is equal.
            if (viewModel.audioControl.useOwnerBackground.value != isOwnerBg) {
                viewModel.audioControl.useOwnerBackground.value = isOwnerBg
            }
            viewModel.audioControl.backgroundPath.value = it
            // The frames and the preview draw the chosen image.
            viewModel.audioControl.imagePath.value = it
            // Uses the player's current position so the visualizer swap shows at once, without
            // waiting for the next playState emission.
            updatePlayerProgress(viewModel.audioControl.player.currentPosition)
        }
    }

    /**
     * 显示退出弹窗
     */
    private fun showExitDialog() {
        // The cancel button is the leaving path: it resets the publish state and logs the click.
        // The confirm button keeps the user editing and only logs. Any dismissal logs the close
        // with the time spent.
        MessageDialog.Builder()
            .setTitle(getString(R.string.publish_record_exit_edit))
            .setCancelText(getString(R.string.publish_record_exit_edit_cancel))
            .setConfirmText(getString(R.string.publish_record_exit_edit_confirm))
            .setOnCancelListener {
                viewModel.resetPublishState()
                logExitDialogClick("离开")
            }
            .setConfirmAction {
                logExitDialogClick("继续编辑")
            }.setOnDismissListener {
                logDismissExitDialog()
            }.build(activity).show()
        // Logged after show() so the stored show time starts when the dialog is on screen.
        logShowExitDialog()
    }

    /**
     * Always shows the dialog and returns true, so a back press is always consumed and the screen
     * is left only through the dialog.
     */
    private fun showExitDialogIfNeeded(): Boolean {
        showExitDialog()
        return true
    }

    override fun initView() {

        binding.setBgmClick(object : SingleClickListener() {
            override fun onSingleClick() {
                // A new dialog instance is shown on each click, held by the child fragment manager
                // under a fixed tag.
                BGMDialogFragment().show(childFragmentManager, "bgm_dialog")
            }
        })

        // Adds the status bar height to the existing top padding when the host is a BaseActivity;
        // otherwise it adds 0.
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop + ((requireActivity() as? BaseActivity<*, *>)?.statusBarHeight ?: 0),
            binding.root.paddingRight,
            binding.root.paddingBottom
        )

        binding.setGenerateClick(object : SingleClickListener() {
            override fun onSingleClick() {
                TrackHelper.trackPageClick(
                    this@GenerateVideoFragment.javaClass.name,
                    AppContextHolder.getContext().getString(R.string.mark_page_name_publish_edit),
                    "Publish",
                    "",
                    "",
                    "",
                    AppContextHolder.getContext().getString(R.string.mark_btn_generate_video)
                )
                // Only starts generation; the outcome arrives later through the generateResult
                // observer.
                viewModel.audioControl.generateVideo()
            }
        })

        binding.setPlayerSwitchClick(object : SingleClickListener() {
            override fun onSingleClick() {
                viewModel.audioControl.player.togglePlay()
            }
        })

        binding.setBackClick(object : SingleClickListener() {
            override fun onSingleClick() {
                showExitDialogIfNeeded()
            }
        })
        // Stays disabled until playState reports true in its first element.
        binding.volumeSeekBar.isEnabled = false
        binding.volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress becomes a fraction rounded half-up to two places, e.g. progress 337 of
                // max 1000 is 0.337 and becomes 0.34.
                val p = BigDecimal(progress).divide(BigDecimal(seekBar.max), 2, BigDecimal.ROUND_HALF_UP).toDouble()
                ("progress:$progress,fromUser:$fromUser,percent:$p")
                // Fires for programmatic changes too, so progress set by the player observer also
                // writes seekPosition, not only user drags.
                viewModel.audioControl.player.seekPosition.value =
                    viewModel.audioControl.player.positionOf(p)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // startSeek is called when a drag begins, and seekTo receives the final rounded
                // fraction when it ends.
                viewModel.audioControl.player.startSeek()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val value = BigDecimal(seekBar.progress)
                    .divide(BigDecimal(seekBar.max), 2, BigDecimal.ROUND_HALF_UP).toDouble()
                viewModel.audioControl.player.seekTo(value)

                TrackHelper.trackPageClick(
                    this@GenerateVideoFragment.javaClass.name,
                    AppContextHolder.getContext().getString(R.string.mark_page_name_publish_edit),
                    "Publish",
                    "",
                    "",
                    "",
                    AppContextHolder.getContext().getString(R.string.mark_btn_player_seek)
                )
                // runCatching keeps any exception from the click probe inside this handler.
                kotlin.runCatching {
                    ASMProbeHelp.getInstance()
                        .trackViewOnClick(seekBar, false)
                }
            }
        })
    }

    override fun observeCommonEvents() {
        super.observeCommonEvents()
        // Reset before observing so the first emission takes the sizing branch below.
        backgroundApplied = false
        viewModel.audioControl.backgroundImages.observe(
            this
        ) {
            // The 4-column grid and adapter are attached once; later emissions only refresh data.
            if (binding.effectList.adapter == null) {
                binding.effectList.layoutManager = GridLayoutManager(requireContext(), 4)
                binding.effectList.adapter = backgroundAdapter
            }

            // The default background is the entry at index 1, or null when the list has fewer than
            // two entries.
            val firstBg = it.getOrNull(1)?.bigImage

            if (!backgroundApplied) {
                // Posted so rootLayout has a measured height; the width becomes height × 0.5625
                // (9:16), e.g. 1920 px tall gives 1080 px wide, and the single visualizer is given
                // the same width.
                binding.rootLayout.post {
                    // 预览区域按 9:16 设置宽度
                    val layoutParams = binding.rootLayout.layoutParams
                    layoutParams.width = (binding.rootLayout.height * 0.5625f).toInt()
                    binding.rootLayout.layoutParams = layoutParams

                    val layoutParamsV = binding.singleVisualizer.layoutParams
                    layoutParamsV.width = layoutParams.width
                    binding.singleVisualizer.layoutParams = layoutParamsV
                    viewModel.audioControl.backgroundPath.value = firstBg
                    viewModel.audioControl.imagePath.value = firstBg
                    backgroundApplied = true
                }
            } else {
                // Each later emission resets both paths to the default, replacing whatever the
                // user had chosen.
                viewModel.audioControl.backgroundPath.value = firstBg
                viewModel.audioControl.imagePath.value = firstBg
            }
            backgroundAdapter.setData(it)
        }

        // The player's progress is treated as a fraction of the bar, e.g. 0.25 on a max of 1000
        // sets 250.
        viewModel.audioControl.player.progress.observe(
            this
        ) {
            binding.volumeSeekBar?.let { seekBar ->
                seekBar.progress = ((binding.volumeSeekBar?.max ?: 0) * it).toInt()
            }
        }

        // The pair's first value enables seeking and its second is the position passed to the
        // active visualizer.
        viewModel.audioControl.player.playState.observe(viewLifecycleOwner) {
            binding.volumeSeekBar?.isEnabled = it.first == true
            updatePlayerProgress(it.second)
        }

        viewModel.audioControl.generator
            .isGenerating.observe(viewLifecycleOwner) {
                if (it == true) {
                    // The check stops repeated true emissions from restarting the animation.
                    if (!binding.loadingAnimation.isAnimating) {
                        binding.loadingAnimation.playAnimation()
                    }
                } else {
                    binding.loadingAnimation?.cancelAnimation()
                }
            }
        viewModel.audioControl.generateResult
            .observe(viewLifecycleOwner) {
                // A null result is ignored, so only a set result leads to navigation or a toast.
                if (it == null) return@observe
                // On success the host is cast to PublishActivity and switched to fragment 2; on
                // failure the exception message is shown, or a fixed fallback string when there is
                // none.
                if (it.isSuccess) {
                    (requireActivity() as PublishActivity).switchFragment(2)
                } else {
                    ToastUtils.show(it.exceptionOrNull()?.message ?: getString(R.string.publish_generate_video_fail))
                }
            }
        // The pair's two values are passed to updateAudio; this observer and the one below use the
        // fragment itself, not the view, as lifecycle owner.
        viewModel.audioControl.audioUpdate
            .observe(
                this
            ) {
                viewModel.audioControl
                    .updateAudio(it?.first, it?.second)
            }
        viewModel.audioControl.selectedBgm
            .observe(
                this
            ) {
                viewModel.audioControl
                    .applyBgm(it)
            }
    }

    override fun initData() {
        super.initData()
        viewModel.audioControl.loadData()
    }

    private fun logDismissExitDialog() {
        // pagestaytime is now minus exitDialogShowTime, the time the dialog stayed open.
        Analytics.createPopCloseRequest()
            .addProperty("\$url", getActivity()?.javaClass?.name)
            .addProperty("\$title", "编辑页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "ExitGenerateEditDialog")
            .addProperty("type", "FeatureWindow")
            .addProperty("pagestaytime", System.currentTimeMillis() - exitDialogShowTime)
            .commit()
    }

    private fun logExitDialogClick(btn: String) {
        Analytics.createPopClickRequest()
            .addProperty("\$url", getActivity()?.javaClass?.name)
            .addProperty("\$title", "编辑页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "ExitGenerateEditDialog")
            .addProperty("type", "FeatureWindow")
            .addProperty("btn_name", btn)
            .commit()
    }

    private fun logShowExitDialog() {
        Analytics.createPopShowRequest()
            .addProperty("\$url", getActivity()?.javaClass?.name)
            .addProperty("\$title", "编辑页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "ExitGenerateEditDialog")
            .addProperty("type", "FeatureWindow")
            .commit()

        exitDialogShowTime = System.currentTimeMillis()
    }

    override fun onBackPressed(): Boolean {
        // Returns the helper's true, so the activity treats every back press as handled.
        return showExitDialogIfNeeded()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Hiding pauses audio and showing resumes it, so only the visible fragment plays.
        if (hidden) {
            viewModel.audioControl.pause()
        } else {
            viewModel.audioControl.resume()
        }
    }

    override fun onStart() {
        super.onStart()
        // Resumes only when the fragment is visible, so a hidden instance stays silent; onStop
        // pauses either way.
        if (!isHidden) {
            viewModel.audioControl.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.audioControl.pause()
    }
}
