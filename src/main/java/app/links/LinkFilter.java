/*
 * Base for link filters: construction compiles the subclass regex, and the text between its first
 * two double quotes, as two patterns.
 */
package app.links;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 链接过滤器 基类
 */
public abstract class LinkFilter {
    public Pattern linkPattern;
    public Pattern hrefPattern;

    public abstract String getRegex();

    public LinkFilter() {
        // getRegex runs during this constructor, before subclass instance fields are set.
        linkPattern = Pattern.compile(getRegex());
        hrefPattern = Pattern.compile(getHrefRegex());
    }

    // 取出第一对引号之间的内容
    public String getHrefRegex() {
        String regex = getRegex();
        if (TextUtils.isEmpty(regex))
            return null;
        int start = regex.indexOf("\"") + 1;
        int end = regex.indexOf("\"", start);
        return regex.substring(start, end);
    }

}
