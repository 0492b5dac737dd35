package adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import publish.binding.BgmMusicItemBinding
import soft.dev.shengqu.publish.R
import soft.dev.shengqu.pub.data.BgmMusicBean

/**
 * The music grid: each cell gets its track and the shared selection (to mark the chosen one);
 * a tap hands position and track to the caller.
 */
class BgmAdapter(
    owner: LifecycleOwner,
    private val selected: MutableLiveData<BgmMusicBean>,
    private val onItemClick: (Int, BgmMusicBean) -> Unit
) : BaseRecyclerAdapter<BgmMusicItemBinding, BgmMusicBean>(owner) {

    fun setData(list: List<BgmMusicBean>?) = setItems(list)

    override fun getItemLayoutId(viewType: Int): Int = R.layout.publish_item_bgm

    override fun bindItem(holder: BindingViewHolder, binding: BgmMusicItemBinding, position: Int) {
        val bean = items[position]
        binding.setBgmMusic(bean)
        binding.setBgmLiveData(selected)
        binding.setItemClick(View.OnClickListener { onItemClick(holder.bindingAdapterPosition, bean) })
    }
}
