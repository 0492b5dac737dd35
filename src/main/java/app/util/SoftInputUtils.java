/*
 * Asks the input method to show the soft keyboard for a view. SHOW_IMPLICIT marks the request as
 * one the user did not explicitly make.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtils {
    /**
     * @param view 当前视图
     * @param c    上下文
     */
    public static void showSoftInput(View view, Context c) {
        // 获取输入法管理器
        InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);

        // 请求弹出键盘
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
