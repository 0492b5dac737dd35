/*
 * Binds view clicks and focus changes to a ClickCallback. Clicks go through RxBinding, either raw
 * or throttled to the first click per second, and focus changes reach onValue with the new focus
 * flag. A null callback is accepted and simply ignored when events fire.
 */
package view;

import android.view.View;

import java.util.concurrent.TimeUnit;

import command.ClickCallback;

import io.reactivex.functions.Consumer;

import com.jakewharton.rxbinding2.view.RxView;

public class ViewEvents {

    public static void bindClick(View view, ClickCallback callback, boolean unthrottled) {
        // true subscribes to the raw click stream, so rapid taps each call onClick.
        if (unthrottled) {
            RxView.clicks(view).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object t) throws Exception {
                    // callback is checked on each click rather than at binding time, so a null
                    // callback makes clicks no-ops.
                    if (callback != null) {
                        callback.onClick();
                    }
                }
            });
        } else {
            // 1 秒内只响应第一次点击
            RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object t) throws Exception {
                    if (callback != null) {
                        callback.onClick();
                    }
                }
            });
        }
    }

    public static void bindFocus(View view, ClickCallback<Boolean> callback) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean z) {
                // z is true when the view gains focus and false when it loses it.
                if (callback != null) {
                    callback.onValue(z);
                }
            }
        });
    }
}
