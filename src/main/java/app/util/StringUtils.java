/*
 * String helpers: compact Chinese count formatting with 万 and 亿, emptiness tests, joining, an
 * input filter that rejects one exact text, MD5 hex hashing, and splitting. setInputFilter
 * delegates to filterSameText, and join(Collection) delegates to join(Iterator).
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Iterator;

public class StringUtils {
    public static final char[] CHINESE_DIGITS = {'一', '二', '三', '四', '五', '六', '七', '八', '九'};
    public static final String[] CHINESE_UNITS = {"千", "百", "十", ""};

    public static final String[] CHINESE_BIG_UNITS = {"万", "亿"};

    public static char ZERO_CHAR = '零';
    /**
     * 格式化计数
     *
     * @param count Integer计数
     * @return 带单位的字符串计数，万以内不带单位;万，亿
     */
    public static String formatCount(Integer count) {
        String ret = "";
        if (count == null) {
            return ret;
        }

        // Rounding DOWN truncates to one decimal place, so 12,980 shows as 1.2万 and is never
        // rounded up to 1.3万.
        DecimalFormat df = new DecimalFormat("#.0");
        df.setRoundingMode(RoundingMode.DOWN);

        if (count < 10000) {
            // Below 10,000 the plain integer is used, negative values included.
            ret += count;
        } else if (count >= 10000 && count < 100000000) {
            // valueOf(count, 4) divides by 10^4 exactly, so 123,456 becomes 12.3456 and prints as
            // 12.3万.
            BigDecimal unit = BigDecimal.valueOf(count, 4);
            ret += df.format(unit);
            ret += "万";
        } else {
            // Scale 8 divides by 10^8, so 250,000,000 becomes 2.5 and prints as 2.5亿.
            BigDecimal unit = BigDecimal.valueOf(count, 8);
            ret += df.format(unit);
            ret += "亿";
        }
        return ret;
    }

    /**
     * 格式化计数
     *
     * @param count Long 计数
     * @return 带单位的字符串计数，万以内不带单位;万，亿
     */
    public static String formatCountLong(Long count) {
        String ret = "";
        if (count == null) {
            return ret;
        }

        DecimalFormat df = new DecimalFormat("#.0");
        df.setRoundingMode(RoundingMode.DOWN);

        // Follows the same rules as formatCount, using long values for counts beyond the int
        // range.
        if (count < 10000) {
            ret += count;
        } else if (count >= 10000 && count < 100000000) {
            BigDecimal unit = BigDecimal.valueOf(count, 4);
            ret += df.format(unit);
            ret += "万";
        } else {
            BigDecimal unit = BigDecimal.valueOf(count, 8);
            ret += df.format(unit);
            ret += "亿";
        }

        return ret;
    }

    public static boolean isAnyEmpty(String... str) {
        for (String item : str) {
            // Null or "" counts as empty, but whitespace does not. Called with no arguments, it
            // returns false.
            if (item == null || "".equals(item)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static String join(Collection collection, String separator) {
        if (collection == null) {
            return "";
        } else {
            return join(collection.iterator(), separator);
        }
    }

    public static String join(Iterator iterator, String separator) {
        if (iterator == null) {
            // A null iterator gives null, while join(Collection) returns "" for a null collection.
            return null;
        } else if (!iterator.hasNext()) {
            return "";
        } else {
            Object first = iterator.next();
            // A single element is returned alone, without a separator.
            if (!iterator.hasNext()) {
                return first != null ? first.toString() : "";
            } else {
                StringBuffer buf = new StringBuffer(256);
                if (first != null) {
                    buf.append(first);
                }

                // Null elements add no text but still get separators, so [a, null, b] joined with
                // "," gives "a,,b". A null separator joins elements back to back.
                while (iterator.hasNext()) {
                    if (separator != null) {
                        buf.append(separator);
                    }

                    Object obj = iterator.next();
                    if (obj != null) {
                        buf.append(obj);
                    }
                }

                return buf.toString();
            }
        }
    }

    public static CharSequence filterSameText(String str, CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning "" drops the typed or pasted text when it equals str exactly. Returning null
        // keeps it unchanged, as InputFilter defines. The other arguments are ignored.
        if (source.toString().contentEquals(str))
            return "";
        return null;
    }

    public static String md5(String password) {
        if (StringUtils.isEmpty(password)) {
            return "";
        }

        String md5 = password;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The bytes use the platform default charset, which matters for non-ASCII input.
            md.update(password.getBytes());
            byte[] m = md.digest();
            //加密后的字符串
            StringBuffer buf = new StringBuffer();
            for (int offset = 0; offset < m.length; offset++) {
                int i;
                i = m[offset];
                // Java bytes are signed, so -1 becomes 255. Values under 16 get a leading 0, which
                // gives two hex digits per byte and 32 in total.
                if (i < 0) i += 256;
                if (i < 16) buf.append("0");
                buf.append(Integer.toHexString(i));
            }

            md5 = buf.toString();
        } catch (NoSuchAlgorithmException e) {
        }

        return md5;
    }

    public static void setInputFilter(EditText editText, String str) {
        // Replaces every filter already set on the EditText, including any length limit.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> filterSameText(str, source, start, end, dest, dstart, dend)});
    }

    public static String[] split(String str, String separatorChar) {
        String[] res = null;
        if (!isEmpty(str)) {
            // separatorChar is a regular expression, so "." or "|" must be escaped. Null or empty
            // input returns null, not an empty array.
            res = str.split(separatorChar);
        }
        return res;
    }
}
