/*
 * Lets the user type a numeric user id and either send a follow request with type 1 or 0 through
 * SearchViewModel, or open a chat with that id. When the screen starts it shows the logged-in uid
 * and loads a profile fragment from a router path. Clicks only reach the view model or navigator
 * after the input passes both the empty check and the Long parse.
 */
package soft.dev.shengqu.conversation.search

import android.os.Bundle
import app.util.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import conversation.databinding.UserFollowBinding
import navigation.AppNavigator
import session.SessionManager
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.conversation.R

@Route(path = "/conversation/search")
class SearchAct : BaseActivity<UserFollowBinding, SearchViewModel>() {

    override fun createViewModel2(): SearchViewModel = getViewModel(this, SearchViewModel::class.java)

    override fun registerPageProperties(): Map<String, Any> {
        return hashMapOf("module" to "IM")
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.conversation_activity_search

    override fun initView() {
        super.initView()
    }

    override fun getBindingVariableId(): Int = 0

    override fun initData() {
        super.initData()
        binding.unfollowButton.setOnClickListener {
            // Each handler first rejects empty input with a toast asking for a user id. Text that
            // is not a valid Long, such as "12a", passes this check, but toLongOrNull then returns
            // null, so the handler returns without any message.
            if (binding.searchInput.text.toString().isEmpty()) {
                ToastUtils.showToast(this, "请输入用户id")
                return@setOnClickListener
            }
            // Sends type 1. The handler below sends the same id with type 0, so the two buttons
            // differ only in this flag, which ends up in the follow params.
            viewModel.follow(binding.searchInput.text.toString().toLongOrNull() ?: return@setOnClickListener, 1)
        }

        binding.helloButton.setOnClickListener {
            if (binding.searchInput.text.toString().isEmpty()) {
                ToastUtils.showToast(this, "请输入用户id")
                return@setOnClickListener
            }
            viewModel.follow(binding.searchInput.text.toString().toLongOrNull() ?: return@setOnClickListener, 0)
        }

        binding.followButton.setOnClickListener {
            if (binding.searchInput.text.toString().isEmpty()) {
                ToastUtils.showToast(this, "请输入用户id")
                return@setOnClickListener
            }
            // This button opens a chat with the typed id; the two zero arguments are passed as
            // they stand.
            AppNavigator.openChatWithContext(binding.searchInput.text.toString().toLongOrNull() ?: return@setOnClickListener, 0L, 0)
        }

        binding.chatButton.setOnClickListener {
            if (binding.searchInput.text.toString().isEmpty()) {
                ToastUtils.showToast(this, "请输入用户id")
                return@setOnClickListener
            }
        }
        // Shows the current session's uid as text, independent of anything typed into the search
        // field.
        binding.userInfo.text = SessionManager.getInstance().getUid().toString()
        // Using replace rather than add means a second run of this code swaps the fragment in
        // fl_container instead of stacking another one on top.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fl_container,
                AppNavigator.createFragment(this, "/app/MyProfileFragment")!!
            )
            .commit()
    }

}
