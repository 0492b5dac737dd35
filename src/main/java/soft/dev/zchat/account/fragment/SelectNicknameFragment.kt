/*
 * Nickname entry screen: a random nickname is requested when data loads and on each tap of the
 * random button, and a non-blank result is written into the text field. Typed text and
 * programmatic text both pass through NicknameWatcher, which keeps the shared RegisterViewModel
 * and the counter in sync.
 */
package soft.dev.zchat.account.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics2.TrackHelper
import app.binding.NicknameBirthdayBinding
import com.blankj.utilcode.util.StringUtils
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.base.BaseFragment
import soft.dev.zchat.account.vm.RegisterViewModel
import soft.dev.shengqu.BR as BindingIds

class SelectNicknameFragment : BaseFragment<NicknameBirthdayBinding, SelectNicknameViewModel>() {
    // 供 NicknameWatcher 访问 binding
    internal val nicknameBinding: NicknameBirthdayBinding
        get() = binding

    override fun getLayoutResId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_register_select_nickname
    }

    override fun getVariableId(): Int {
        return BindingIds.viewModel
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Activity-scoped, so the nickname lands in the same RegisterViewModel instance that other
        // fragments of this activity receive.
        val registerViewModel =
            ViewModelProvider(requireActivity())[RegisterViewModel::class.java]
        binding.llRandom.setOnClickListener {
            viewModel.randomNickname()
            TrackHelper.trackPageClick("javaClass",getString(R.string.account_page_input_nickname),"Login","","","",getString(R.string.account_random_nickname))
        }

        binding.etNickName.addTextChangedListener(NicknameWatcher(registerViewModel, this))
    }

    override fun observeCommonEvents() {
        viewModel.nicknameLiveData.observe(viewLifecycleOwner) { nickName ->
            if(nickName!=null && !StringUtils.isSpace(nickName.toString())){
                // setText triggers NicknameWatcher, which is how a fetched nickname reaches
                // RegisterViewModel and the counter.
                binding.etNickName.setText(nickName.toString())
            }
        }
    }

    override fun initData() {
        // Fetches one suggestion as soon as the screen loads.
        viewModel.randomNickname()
    }
}
