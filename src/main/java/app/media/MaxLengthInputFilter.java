/*
 * Caps text at maxLength, showing a toast when an edit would go past it and keeping only as much
 * new text as fits.
 */
package app.media;

import android.text.InputFilter;
import android.text.Spanned;

import soft.dev.shengqu.publish.R;

import app.util.ToastUtils;

import app.AppContext;

public class MaxLengthInputFilter implements InputFilter {
    /**
     * 文本长度限制
     */
    public int maxLength;

    /**
     * 构造
     *
     * @param maxLength 最大长度
     */
    public MaxLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String str = source.toString();
        CharSequence trimStr = null;
        //去除 开头的空格
        if (str.startsWith(" ") && source.length() > 1) {
            // trimStr is null unless the input starts with a space and has more than one
            // character; null keeps the input as typed, and a trimmed string drops the outer
            // spaces.
            trimStr = source.toString().trim();
        }
        //原本已经输入的文本长度
        int historyLen = dest.length();
        //新输入的文本长度
        int newLen = end - start;
        //首先判断 原本已经输入的文本长度 + 新输入的文本长度是否 > 最大值
        int keep = maxLength - (historyLen - (dend - dstart));
        // keep is the room left after freeing the replaced range: with maxLength 10, 8 characters
        // present and 5 typed into no selection, keep is 2, so a toast shows and only the first 2
        // typed characters stay.
        if (keep < newLen)
            ToastUtils.show(AppContext.context.getString(R.string.publish_edit_text_reach_max_length));
        //保留长度 小于等于0 则代表 创造出来的空间不够
        if (keep <= 0)
            return "";
        else if (keep >= newLen) //保留长度大于新输入文本： 将新输入的文本合成
            return trimStr;
        else //保留长度小于新输入文本：代表创造出来的空间也只容得下一部分新输入文本，那么就从文本开头到保留那断截断
            return source.subSequence(start, keep + start);
    }
}
