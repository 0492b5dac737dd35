/*
 * Listens to the nickname field, forwarding each edited value to the activity-scoped
 * RegisterViewModel and refreshing the fragment's character counter; only afterTextChanged does
 * any work.
 */
package soft.dev.zchat.account.fragment

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.StringUtils
import soft.dev.zchat.account.vm.RegisterViewModel

class NicknameWatcher(
    val model: RegisterViewModel,
    val fragment: SelectNicknameFragment
): TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            val nickName=it.toString()
            // The model gets the raw text before the counter is touched, so blank or over-length
            // input is stored as typed; nothing here trims or truncates it.
            model.updateNickName(nickName)
            // When StringUtils.isSpace returns true the counter is pinned to 0/10. Otherwise it shows the raw
            // length.
            if(StringUtils.isSpace(nickName)){
                fragment.nicknameBinding.tvCount.text = "0/10"
            }else{
                fragment.nicknameBinding.tvCount.text = "${nickName.length}/10"
            }
        }
    }
}
