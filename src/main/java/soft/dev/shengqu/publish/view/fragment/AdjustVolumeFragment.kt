/*
 * Shows two volume sliders, one for the background music and one for the voice, and keeps them in
 * step with the PublishViewModel that the host activity shares. initView first fills in default
 * volumes, then loads the stored values into the sliders. It then attaches listeners: touch
 * listeners record a tracking click, and progress listeners write each slider change back to the
 * view model. Each change is stored twice, as the raw slider step and as a 0 to 1 fraction.
 * Because the view model lives with the activity, a recreated fragment shows the last chosen
 * volumes.
 */
package soft.dev.shengqu.publish.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import publish.binding.VolumeAdjustBinding

import listener.OnProgressChangeListener

import soft.dev.shengqu.BR as BindingIds
import app.publish.factory.PublishModule

import soft.dev.shengqu.common.base.BaseFragment
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.publish.R
import soft.dev.shengqu.publish.vm.PublishViewModel

import app.analytics2.TrackHelper

/**发布时调整音量
 *
 */
class AdjustVolumeFragment : BaseFragment<VolumeAdjustBinding, PublishViewModel>() {
    /**
     * Returns the view model of the fragment passed in, as the base type, so the listeners below
     * cast it back to PublishViewModel.
     */
    fun viewModelOf(fragment: AdjustVolumeFragment): BaseViewModel<*> {
        return fragment.viewModel
    }

    /**
     * Records a background music volume click on the publish edit page and returns false, so the
     * touch is not consumed.
     */
    fun onBgmVolumeTouch(adjustBinding: VolumeAdjustBinding, fragment: AdjustVolumeFragment, view: View?, event: MotionEvent?): Boolean {
        TrackHelper.trackPageClick(fragment.javaClass.name, fragment.getString(R.string.mark_page_name_publish_edit), "Publish", "", "", "", fragment.getString(R.string.mark_btn_bgm_volume))
        return false
    }

    fun onPersonVolumeTouch(adjustBinding: VolumeAdjustBinding, fragment: AdjustVolumeFragment, view: View?, event: MotionEvent?): Boolean {
        TrackHelper.trackPageClick(fragment.javaClass.name, fragment.getString(R.string.mark_page_name_publish_edit), "Publish", "", "", "", fragment.getString(R.string.mark_btn_person_volume))
        return false
    }
    override fun provideViewModel(): PublishViewModel {
        // Uses requireActivity() as the owner, so this fragment and ChooseBgmFragment get the same
        // PublishViewModel instance.
        return ViewModelProvider(requireActivity(), PublishModule.createViewModelFactory())[PublishViewModel::class.java]
    }

    override fun getLayoutResId(inflater: LayoutInflater?, group: ViewGroup?, bundle: Bundle?): Int {
        return R.layout.publish_fragment_adjust
    }

    override fun getVariableId(): Int {
        return BindingIds.viewModel
    }

    override fun initView() {
        val adjustBinding = binding
        // 未设置时使用默认音量
        if ((viewModel).audioControl.personVolumeState.progress.value == null) (viewModel).audioControl.personVolumeState.progress.value = 100
        // Defaults are written only when the value is null, so volumes chosen earlier are kept
        // when the view is rebuilt.
        if ((viewModel).audioControl.bgmVolumeState.progress.value == null) (viewModel).audioControl.bgmVolumeState.progress.value = 50
        // A maximum of 100 matches the defaults: the default of 50 becomes a volume fraction of
        // 0.5 in the listener.
        adjustBinding.bgmAdjust.maxProgress = 100
        adjustBinding.personAdjust.maxProgress = 100
        // The null checks above ensure a value is present for these reads.
        adjustBinding.bgmAdjust.progress = (viewModel).audioControl.bgmVolumeState.progress.value!!
        adjustBinding.personAdjust.progress = (viewModel).audioControl.personVolumeState.progress.value!!
        // Returning false leaves the event unconsumed so the widget still handles dragging.
        // Tracking runs only for the first touch event (ACTION_DOWN) of each gesture.
        adjustBinding.bgmAdjust.setOnTouchListener { view, event ->  if (event?.actionMasked == MotionEvent.ACTION_DOWN) this@AdjustVolumeFragment.onBgmVolumeTouch(adjustBinding, this, view, event) else false  }
        adjustBinding.personAdjust.setOnTouchListener { view, event ->  if (event?.actionMasked == MotionEvent.ACTION_DOWN) this@AdjustVolumeFragment.onPersonVolumeTouch(adjustBinding, this, view, event) else false  }
        // The integer progress is kept so the slider can be restored, and the fraction is kept as
        // the playback volume.
        adjustBinding.personAdjust.setOnProgressChangeListener(object : OnProgressChangeListener {
            // Example: progress 30 with max 100 gives 0.3; converting max to Float avoids integer
            // division, which would give 0 for any progress below max.
            override fun onProgressChanged(progress: Int, max: Int) {
                (this@AdjustVolumeFragment.viewModelOf(this@AdjustVolumeFragment) as PublishViewModel).audioControl.personVolumeState.progress.value = progress
                (this@AdjustVolumeFragment.viewModelOf(this@AdjustVolumeFragment) as PublishViewModel).audioControl.personVolume.value = progress / max.toFloat()
            }
        })
        adjustBinding.bgmAdjust.setOnProgressChangeListener(object : OnProgressChangeListener {
            override fun onProgressChanged(progress: Int, max: Int) {
                (this@AdjustVolumeFragment.viewModelOf(this@AdjustVolumeFragment) as PublishViewModel).audioControl.bgmVolumeState.progress.value = progress
                (this@AdjustVolumeFragment.viewModelOf(this@AdjustVolumeFragment) as PublishViewModel).audioControl.bgmVolume.value = progress / max.toFloat()
            }
        })
    }

    override fun observeCommonEvents() {
        super.observeCommonEvents()
    }
}
