/*
 * Receives item taps from the background music list adapter as (position, bean). It makes the
 * tapped track the selection in the shared PublishViewModel only when its id differs from the
 * current choice, and records a tracking click only then.
 */
package soft.dev.shengqu.publish.view.fragment

import soft.dev.shengqu.pub.data.BgmMusicBean
import soft.dev.shengqu.publish.R
import soft.dev.shengqu.publish.vm.PublishViewModel

import app.analytics2.TrackHelper

/**
 * [adapter.BgmAdapter]点击回调
 */
class BgmSelectCallback(private val fragment: ChooseBgmFragment) : (Int, BgmMusicBean) -> Unit {
    override fun invoke(position: Int, bean: BgmMusicBean) {
        onBgmSelected(position, bean)
    }

    fun onBgmSelected(position: Int, bgm: BgmMusicBean) {
        val current = (fragment.viewModelOf(fragment) as PublishViewModel).audioControl.selectedBgm.value
        // A null selection (no music) differs from every track. Tapping the track that is already
        // selected changes nothing and records nothing.
        if (current?.id != bgm.id) {
            (fragment.viewModelOf(fragment) as PublishViewModel).audioControl.selectedBgm.value = bgm
            TrackHelper.trackPageClick(
                fragment.javaClass.name,
                fragment.getString(R.string.mark_page_name_publish_edit),
                "Publish",
                "",
                "",
                "",
                fragment.getString(R.string.mark_btn_choose_music)
            )
        }

    }
}
