/*
 * Holds a span count starting at 0, a SpannableStringBuilder and a list of span strings, all
 * public and mutable.
 */
package soft.dev.shengqu.common.bean;

import android.text.SpannableStringBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * span text bean
 */

public class SpanText implements Serializable {
    public  int spanNum = 0;
    public SpannableStringBuilder spanBuilder;
    public List<String> spanTextList = new ArrayList<>();
}
