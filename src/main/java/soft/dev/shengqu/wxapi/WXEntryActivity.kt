/*
 * Passes each new intent straight to the share library's WeChat handler base activity, adding
 * nothing of its own.
 */
package soft.dev.shengqu.wxapi

import android.content.Intent

import cn.jiguang.share.wechat.WeChatHandleActivity

class WXEntryActivity : WeChatHandleActivity() {

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }
}
