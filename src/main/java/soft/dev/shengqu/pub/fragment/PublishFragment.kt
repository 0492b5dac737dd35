/*
 * Runs the publish editing screen on top of a view model shared with the host activity, binding
 * its `wrapper` to the layout and sending each user action (background pick, seek, play or pause,
 * publish, close, re-record) both to the wrapper and to click tracking. Control starts in
 * `initData`, which requests page data. Each emission of `publishFragmentUiData` then initialises
 * the player, and a true `initPlayerSuccess` starts it and unlocks the seek bar. From then on,
 * `seekBarProgress` keeps the bar in step with playback, while drags pause the player and seek it.
 * The exit and re-record dialogs stamp their show time into two fields, and their close events
 * report how long each dialog stayed open.
 */
package soft.dev.shengqu.pub.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.analysys.allgro.plugin.ASMProbeHelp

import java.math.BigDecimal

import app.publish.adapter.ImageBgAdapter
import app.analytics2.Analytics
import app.analytics2.TrackHelper
import app.AppContext
import app.binding3.PublishFragmentBinding
import app.publish.di.PublishViewModelFactory
import navigation.AppNavigator
import app.http.NetworkUtils2
import app.util.DialogHelper
import app.util.SingleClickListener
import app.util.ToastUtils

import soft.dev.shengqu.common.base.BaseFragment
import soft.dev.shengqu.common.R as CommonR
import soft.dev.shengqu.pub.R
import soft.dev.shengqu.pub.api.data.ImageInfo
import soft.dev.shengqu.pub.api.data.PublishFragmentUIBean
import soft.dev.shengqu.pub.api.vm.PublishViewModel

class PublishFragment : BaseFragment<PublishFragmentBinding, PublishViewModel>() {

    /**
     * Built only on first access, which happens in `onBgImagesChanged`. Tapping an item writes
     * that `ImageInfo` into `bgUrlData`, the same LiveData the adapter is given, and tracks the
     * item's `imageBlurry` value.
     */
    val bgAdapter by lazy {
        ImageBgAdapter(
            this, viewModel.wrapper.bgUrlData
        ) {
            viewModel.wrapper.bgUrlData.value = it
            TrackHelper.trackPageClick(
                PublishFragment::class.java.name,
                getString(CommonR.string.mark_page_name_publish_edit),
                "Publish",
                "",
                "",
                it.imageBlurry,
                getString(CommonR.string.mark_btn_choose_bg)
            )
        }
    }

    override fun getLayoutResId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fragment_publish

    /**
     * The binding's view model is assigned explicitly in `initView` through `setViewModel`
     * instead.
     */
    override fun getVariableId(): Int = 0

    override fun initView() {

        // Every listener and click handler below is attached only if the binding exists at this
        // point; with a null binding none of them are set.
        binding?.apply {
            setViewModel(viewModel.wrapper)
            filterRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Tracking only on the idle state gives one event per completed scroll or
                    // fling, not one per scrolled frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE)
                        TrackHelper.trackPageClick(
                            PublishFragment::class.java.name,
                            getString(CommonR.string.mark_page_name_publish_edit),
                            "Publish",
                            "",
                            "",
                            "",
                            getString(CommonR.string.mark_btn_scroll_bg)
                        )
                }
            })
            // Stays disabled until `onPlayerInitChanged` receives true, so the bar cannot be
            // dragged before the player is ready.
            progressSeekBar.isEnabled = false
            progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int, fromUser: Boolean
                ) {
                    // Runs for programmatic `setProgress` calls as well as drags, since `fromUser`
                    // is ignored, so the progress text follows playback too.
                    val m = seekBar.max
                    // Scale 2 with rounding mode 4 (half-up): progress 333 of max 1000 gives
                    // 0.333, stored as 0.33, while 335 of 1000 gives 0.335, rounded up to 0.34.
                    val percent =
                        BigDecimal(progress).divide(BigDecimal(m), 2, 4).toDouble()
                    viewModel.wrapper.progressStr.value =
                        viewModel.wrapper.getProgressStr(percent)
                }

                // Playback is paused for the whole drag; it is moved only once, in
                // `onStopTrackingTouch`.
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    viewModel.wrapper.pausePlayer()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val m = seekBar.max
                    // Uses the same two-decimal half-up fraction as the progress text, so the seek
                    // target matches the label shown at release.
                    val percent = BigDecimal(seekBar.progress).divide(BigDecimal(m), 2, 4)
                        .toDouble()
                    viewModel.wrapper?.apply {
                        this.seekTo(percent)
                    }

                    TrackHelper.trackPageClick(
                        PublishFragment::class.java.name,
                        getString(CommonR.string.mark_page_name_publish_edit),
                        "Publish",
                        getString(CommonR.string.mark_location_btn_publish_edit_seek),
                        "",
                        "",
                        getString(CommonR.string.mark_btn_seek)
                    )
                    // Any `Throwable` from the probe call is swallowed, so a tracking failure
                    // cannot escape the touch callback.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(seekBar, false);
                    } catch (e: Throwable) {
                    }
                }
            })
            // Swaps the hint text in `inputHintText` according to whether the field has focus.
            inputEditText.setOnFocusChangeListener { view, b ->
                onInputFocusChanged(
                    view,
                    b
                )
            }
            publishClick = object : SingleClickListener() {
                override fun onSingleClick() {
                    TrackHelper.trackPageClick(
                        PublishFragment::class.java.name,
                        getString(CommonR.string.mark_page_name_publish_edit),
                        "Publish",
                        "",
                        "",
                        "",
                        getString(CommonR.string.mark_btn_publish_now)
                    )
                    // When offline, only a toast is shown and the user stays on this screen with
                    // nothing published.
                    if (!NetworkUtils2.isConnected(AppContext.context)) {
                        ToastUtils.show(
                            AppContext.context.getString(
                                R.string.publish_record_network_error
                            )
                        )
                    } else {
                        viewModel.wrapper.publishAudio()
                        // Navigation follows straight after `publishAudio` is called; nothing here
                        // waits on or checks a result from it.
                        AppNavigator.openMainTab(requireContext())
                    }
                }

            }
            // Shows the exit confirmation. Confirming clears the wrapper's cache and finishes the
            // host activity, while dismiss and cancel only log.
            closeClick = object : SingleClickListener() {
                override fun onSingleClick() {
                    DialogHelper.showFragmentDialogWithListeners(
                        this@PublishFragment,
                        getString(R.string.publish_exit_publish),
                        getString(R.string.publish_enter_exit), {

                            TrackHelper.trackPageClick(
                                PublishFragment::class.java.name,
                                getString(CommonR.string.mark_page_name_publish_edit),
                                "Publish",
                                getString(CommonR.string.mark_location_btn_publish_edit_close),
                                RecordFragment::class.java.name,
                                "",
                                getString(CommonR.string.mark_btn_close)
                            )
                            viewModel.wrapper.clearCache()
                            logExitDialogClick("确定")
                            requireActivity().finish()
                        }, onDismiss = { logDismissExitDialog() }, onCancel = { logExitDialogClick("取消") })
                    // Called after the dialog is requested, to stamp `exitDialogStartMillis`,
                    // which the dismiss log later subtracts.
                    logShowExitDialog()
                }
            }

            // Confirming re-record clears the cache but, unlike exit, neither finishes the
            // activity nor navigates anywhere.
            reRecordClick = object : SingleClickListener() {
                override fun onSingleClick() {
                    DialogHelper.showFragmentDialogWithListeners(
                        this@PublishFragment,
                        getString(R.string.publish_record_rerecord_title),
                        getString(R.string.publish_record_rerecord_content),
                        {

                            TrackHelper.trackPageClick(
                                PublishFragment::class.java.name,
                                getString(CommonR.string.mark_page_name_publish_edit),
                                "Publish",
                                "",
                                "",
                                "",
                                getString(CommonR.string.mark_btn_re_record)
                            )
                            viewModel.wrapper.clearCache()
                            logReRecordDialogClick("确定")
                        },  onDismiss = { logReRecordDialogDismiss() },
                        onCancel = { logReRecordDialogClick("取消") })
                    logShowReRecordDialog()
                }
            }
            playerSwitchClick = object : SingleClickListener() {
                override fun onSingleClick() {
                    viewModel.wrapper.apply {
                        // The playing state is read before `switchClick` toggles it, so the
                        // tracked event names the action being taken: pause when currently
                        // playing, play otherwise.
                        if (audioPlayer.isPlaying()) {
                            TrackHelper.trackPageClick(
                                PublishFragment::class.java.name,
                                getString(CommonR.string.mark_page_name_publish_edit),
                                "Publish",
                                getString(CommonR.string.mark_location_btn_publish_edit_pause),
                                "",
                                "",
                                getString(CommonR.string.mark_btn_pause)
                            )
                        } else {
                            TrackHelper.trackPageClick(
                                PublishFragment::class.java.name,
                                getString(CommonR.string.mark_page_name_publish_edit),
                                "Publish",
                                getString(CommonR.string.mark_location_btn_publish_edit_play),
                                "",
                                "",
                                getString(CommonR.string.mark_btn_play)
                            )
                        }
                        switchClick()
                    }
                }
            }
        }
    }

    /**
     * Both timestamps are set when their dialog is shown and read when it closes, to compute
     * `pagestaytime` in milliseconds.
     */
    private var reRecordDialogStartMillis = 0L
    private var exitDialogStartMillis = 0L
    
    override fun observeCommonEvents() {
        super.observeCommonEvents()
        viewModel.wrapper.apply {
            // Observers are bound to `viewLifecycleOwner`, so they are removed with the view even
            // though the view model lives as long as the activity.
            publishFragmentUiData.observe(viewLifecycleOwner, Observer {
                onPublishFragmentUiChanged(it)
            })
            bgImages.observe(viewLifecycleOwner, Observer {
                onBgImagesChanged(it)
            })
            seekBarProgress.observe(viewLifecycleOwner, Observer {
                // A null progress is treated as 0.0, which moves the bar back to the start.
                onSeekBarProgressChanged(it ?: 0.0)
            })
            initPlayerSuccess.observe(viewLifecycleOwner, Observer {
                onPlayerInitChanged(it)

            })
        }
    }

    /**
     * Both null and false keep the seek bar disabled. Only an explicit true starts playback.
     */
    private fun onPlayerInitChanged(initPlayer: Boolean?) {
        if (initPlayer == true) {
            viewModel.wrapper.startPlayer()
            binding?.progressSeekBar?.apply { isEnabled = true }
        } else {
            binding?.progressSeekBar?.apply { isEnabled = false }
        }
    }

    /**
     * Maps a fraction onto the bar's range, truncating: max 1000 with 0.257 gives 257. Setting the
     * progress also fires `onProgressChanged`, which refreshes `progressStr`.
     */
    private fun onSeekBarProgressChanged(progress: Double) {
        binding?.progressSeekBar?.apply {
            val maxValue = binding?.progressSeekBar?.max ?: 0
            setProgress((maxValue * progress).toInt())
        }
    }

    /**
     * The bean's content is ignored. Every emission, including null, calls `initPlayer` again.
     */
    private fun onPublishFragmentUiChanged(publishFragmentUIBean: PublishFragmentUIBean?) {
        viewModel.wrapper.initPlayer()
    }

    /**
     * The layout manager and adapter are installed only on the first call, while `adapter` is
     * still null. Every call resets the chosen background to the first image, or to null if the
     * list is null or empty.
     */
    private fun onBgImagesChanged(images: List<ImageInfo>?) {
        binding?.apply {
            filterRecyclerView.apply {
                if (adapter == null) {
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    adapter = bgAdapter
                }
                viewModel.wrapper.bgUrlData.value = images?.getOrNull(0)
                bgAdapter.setItems(images)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Starts the load whose result reaches the `publishFragmentUiData` and `bgImages`
        // observers.
        viewModel.wrapper.getPublishPageData()

    }

    private fun onInputFocusChanged(v: View, hasFocus: Boolean) {
        viewModel.wrapper.inputHintText.value = if (hasFocus) {
            getString(R.string.publish_say_something)
        } else {
            getString(R.string.publish_kiss_to_input)
        }
    }


    /**
     * Refetches only when the fragment becomes visible with `isLoaded` false. Any other change,
     * whether hiding or being shown while already loaded, clears the flag, so a later reveal
     * fetches again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !viewModel.wrapper.isLoaded) {
            viewModel.wrapper.getPublishPageData()
        } else {
            viewModel.wrapper.isLoaded = false
        }
    }



    /**
     * Scoped to the activity, not the fragment, so the same `PublishViewModel` is shared with
     * anything else in that activity using this factory. `activity!!` throws if the fragment is
     * not attached.
     */
    override fun provideViewModel(): PublishViewModel {
        return ViewModelProvider(
            activity!!,
            PublishViewModelFactory.getInstance(activity!!.application)
        )
            .get(PublishViewModel::class.java)
    }

    /**
     * Shows the same exit dialog as `closeClick`, but without the page-click tracking event.
     * Returning true consumes the back press, so leaving happens only through the dialog's confirm
     * action.
     */
    override fun onBackPressed(): Boolean {
        DialogHelper.showFragmentDialogWithListeners(
            this,
            getString(R.string.publish_exit_publish),
            getString(R.string.publish_enter_exit), {
                viewModel.wrapper.clearCache()
                logExitDialogClick("确定")
                requireActivity().finish()
            }, onDismiss = this@PublishFragment::onExitDialogDismissed, onCancel = this@PublishFragment::onExitDialogCancelled)
        logShowExitDialog()
        return true
    }

    /**
     * The show event carries no stay time. It only stamps `reRecordDialogStartMillis` for the
     * later close event.
     */
    private fun logShowReRecordDialog() {
        Analytics.createPopShowRequest()
            .addProperty("\$url", activity?.javaClass?.name)
            .addProperty("\$title", "编辑页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "ReRecordDialog")
            .addProperty("type", "FeatureWindow")
            .commit()
        reRecordDialogStartMillis = System.currentTimeMillis()
    }

    /**
     * `btnName` is passed through unchanged as `btn_name`. The callers supply one label for the
     * confirm button and another for cancel.
     */
    private fun logReRecordDialogClick(btnName: String) {
        Analytics.createPopClickRequest()
            .addProperty("\$url", activity?.javaClass?.name)
            .addProperty("\$title", "编辑页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "ReRecordDialog")
            .addProperty("type", "FeatureWindow")
            .addProperty("btn_name", btnName)
            .commit()
    }

    /**
     * `pagestaytime` is the milliseconds elapsed since `logShowReRecordDialog` last ran.
     */
    private fun logReRecordDialogDismiss() {
        Analytics.createPopCloseRequest()
            .addProperty("\$url", activity?.javaClass?.name)
            .addProperty("\$title", "编辑页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "ReRecordDialog")
            .addProperty("type", "FeatureWindow")
            .addProperty("pagestaytime", System.currentTimeMillis() - reRecordDialogStartMillis)
            .commit()
    }

    /**
     * Takes a `DialogInterface` so it can be passed as a method reference for the dialog's
     * `onCancel` parameter. The argument is unused.
     */
    private fun onExitDialogCancelled(it: DialogInterface) {
        logExitDialogClick("取消")
    }

    /**
     * Same shape as `onExitDialogCancelled`, used for `onDismiss` in `onBackPressed`.
     */
    private fun onExitDialogDismissed(it: DialogInterface) {
        logDismissExitDialog()
    }

    /**
     * Stamps `exitDialogStartMillis` after committing the show event. Both the close button and
     * back press route through here.
     */
    private fun logShowExitDialog() {
        Analytics.createPopShowRequest()
            .addProperty("\$url", activity?.javaClass?.name)
            .addProperty("\$title", "编辑页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "ExitPublishDialog")
            .addProperty("type", "FeatureWindow")
            .commit()
        exitDialogStartMillis = System.currentTimeMillis()
    }

    private fun logExitDialogClick(btnName: String) {
        Analytics.createPopClickRequest()
            .addProperty("\$url", activity?.javaClass?.name)
            .addProperty("\$title", "编辑页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "ExitPublishDialog")
            .addProperty("type", "FeatureWindow")
            .addProperty("btn_name", btnName)
            .commit()
    }

    /**
     * Stay time is measured from the most recent `logShowExitDialog` call, whichever of the two
     * entry points opened the dialog.
     */
    private fun logDismissExitDialog() {
        Analytics.createPopCloseRequest()
            .addProperty("\$url", activity?.javaClass?.name)
            .addProperty("\$title", "编辑页面")
            .addProperty("module", "Publish")
            .addProperty("item_name", "ExitPublishDialog")
            .addProperty("type", "FeatureWindow")
            .addProperty("pagestaytime", System.currentTimeMillis() - exitDialogStartMillis)
            .commit()
    }
}
