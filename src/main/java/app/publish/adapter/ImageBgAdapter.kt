/*
 * Binds each ImageInfo in the list to the image-background item layout for a RecyclerView. Every
 * row gets the same selectBg LiveData. A click passes that row's ImageInfo to itemClickFun.
 */
package app.publish.adapter

import adapter.BaseRecyclerAdapter
import adapter.BindingViewHolder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.binding3.ImageItemBinding
import app.util.SingleClickListener
import soft.dev.shengqu.pub.R
import soft.dev.shengqu.pub.api.data.ImageInfo

class ImageBgAdapter(
    owner: LifecycleOwner,
    private val selectBg: MutableLiveData<ImageInfo>,
    val itemClickFun: (ImageInfo) -> Unit
) : BaseRecyclerAdapter<ImageItemBinding, ImageInfo>(owner) {

    override fun getItemLayoutId(position: Int): Int = R.layout.publish_item_choose_imagebg

    override fun bindItem(holder: BindingViewHolder, binding: ImageItemBinding, position: Int) {
        // bean is captured here, so the listener below reports the item that was bound at this
        // position.
        val bean = items[position]
        binding.setImageInfo(bean)
        binding.setImageLiveData(selectBg)
        binding.setOnItemClick(object : SingleClickListener() {
            override fun onSingleClick() {
                itemClickFun.invoke(bean)
            }
        })
    }
}
