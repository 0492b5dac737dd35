/*
 * Finds up to five hashtags in a text and gives each one a fixed highlight colour. It returns the
 * spanned text together with the matched tags in a SpanText.
 */
package app.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import soft.dev.shengqu.common.bean.SpanText;

public class HashtagParser {
    public static final int HIGHLIGHT_COLOR = Color.parseColor("#FF3D7ACC");

    public static SpanText parseHashtags(String normalText) {
        Logger2.log("stringSpan-->", "normalText:"+normalText);
        SpanText spanText = new SpanText();
        // The full-width ＃ is turned into # first, so both forms match, and span offsets refer to
        // this normalized string.
        String tempString = normalText.replace("＃","#");
        // A tag is # followed by 1 to 15 characters that are not #, whitespace or digits. In
        // "#cat7 #dog" it matches "#cat" and "#dog".
        Pattern pattern = Pattern.compile("#[^#\\s\\d]{1,15}");
        Matcher matcher = pattern.matcher(tempString);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tempString);
        Logger2.log("stringSpan-->", "first_spannableStringBuilder:"+spannableStringBuilder.toString());
        spanText.spanTextList.clear();
        // The loop stops once spanNum reaches 5. The list is cleared first, but spanNum is not
        // reset here.
        while (matcher.find()&&spanText.spanNum<5) {
            int start = matcher.start();
            int end = matcher.end();
            spanText.spanTextList.add(tempString.substring(start,end));
            spannableStringBuilder.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.spanNum++;
        }
        spanText.spanBuilder=spannableStringBuilder;
        return spanText;
    }
}
