/*
 * Router interceptor that never blocks navigation: every postcard is passed straight on and init
 * does nothing.
 */
package soft.dev.shengqu.common.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

public class ActivityExistInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Continuing unconditionally lets every route through this interceptor.
        callback.onContinue(postcard);
    }
}
