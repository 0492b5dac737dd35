package conversation.ui

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import soft.dev.shengqu.BR as BindingIds
import conversation.databinding.InteractiveMsgItemBinding

import adapter.BaseRecyclerAdapter
import adapter.BindingViewHolder
import model.EmptyLayoutBean

import soft.dev.shengqu.common.R
import soft.dev.shengqu.conversation.data.InteractiveMsgUiBean

import app.util.SingleClickListener

class InteractiveMsgAdapter(
    owner: LifecycleOwner,
    private val emptyLayoutBean: MutableLiveData<EmptyLayoutBean>,
    val onclickFun: (View, InteractiveMsgUiBean) -> Unit,
    private val onLongClickFun: (InteractiveMsgUiBean) -> Boolean,
    private val onBindViewHolder: (InteractiveMsgUiBean) -> Unit,
) : BaseRecyclerAdapter<InteractiveMsgItemBinding, InteractiveMsgUiBean>(owner) {

    /**
     * Qualified because the imported R is the common module's, used for the empty layout.
     */
    override fun getItemLayoutId(position: Int) =
        soft.dev.shengqu.conversation.R.layout.conversation_item_interactive

    override fun getEmptyLayoutId() = R.layout.base_common_default_layout

    override fun bindItemBinding(binding: ViewDataBinding) {
        // Gives the shared empty layout its EmptyLayoutBean.
        binding.setVariable(BindingIds.layoutViewBean, emptyLayoutBean)
    }

    override fun bindItem(
        holder: BindingViewHolder,
        binding: InteractiveMsgItemBinding,
        position: Int
    ) {
        val bean = items[position]
        // Runs before the bindings are assigned, unlike the conversation list.
        onBindViewHolder.invoke(bean)
        binding.bean = bean
        binding.setLongClickHandler(onLongClickFun)
        // Passes tvChatReFollow so onclickFun can tell the follow button from other clicks.
        binding.chatFollowClick = object : SingleClickListener() {
            override fun onSingleClick() {
                onclickFun.invoke(binding.actionButton, bean)
            }
        }
        binding.clickHandler = onclickFun
    }
}
