package text.span;

/**
 * 样式span标签
 */
public class SpanFlags {
    /**
     * 同 Spanned.SPAN_INCLUSIVE_INCLUSIVE：在span两端插入的文本计入span
     */
    public static final int INCLUSIVE_INCLUSIVE = 0x12;
    /**
     * 同 Spanned.SPAN_EXCLUSIVE_EXCLUSIVE：在span两端插入的文本不计入span
     */
    public static final int EXCLUSIVE_EXCLUSIVE = 0x21;

}
