/*
 * Stand-in for the JiGuang share SDK's WeChat callback activity (not served by any registry). No
 * WeChat client answers here, so the activity closes at once, as the real one does after handling
 * a reply.
 */
package cn.jiguang.share.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WeChatHandleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        finish();
    }
}
