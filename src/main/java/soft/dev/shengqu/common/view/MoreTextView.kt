/*
 * TextView that cuts long text to a line limit and appends a colored, clickable action label, and
 * routes taps on that label itself. setOriginalText stores the text and limit and posts one
 * truncation pass, which needs this.layout and returns early without it. Truncation finds the end
 * of the last allowed line, steps back over characters until their width exceeds the label's, then
 * sets the shortened prefix plus the label. onTouchEvent uses findSpanAt to map touch points to
 * character offsets and fire the label's click.
 */
package soft.dev.shengqu.common.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import soft.dev.shengqu.common.R
import ui.span.ClickSpan as MyClickSpan
import kotlin.math.ceil

class MoreTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.MoreTextViewStyle
) :
    androidx.appcompat.widget.AppCompatTextView(context!!, attrs, defStyleAttr) {

    private lateinit var measurePaint: Paint

    /**
     * Line limit for truncation; Int.MAX_VALUE means no cut, and setOriginalText overwrites it.
     */
    private var maxLines = Int.MAX_VALUE
    /**
     * Both spans start at index 3, so the label's first three characters stay plain and
     * unclickable.
     */
    private val actionText: String?
    private val actionTextColor: Int
    /**
     * When true, truncation runs even if the text fits, cutting at the smaller of maxLines and the
     * line count.
     */
    var expanded = false

    private var pressedSpan: ClickableSpan? = null

    /**
     * Kept between events, so a MOVE returns whatever DOWN decided.
     */
    private var handledTouch = false

    var allSpanClickListener: MyClickSpan.SpanClickListener? = null

    /** The one pending truncation: a new one replaces it, so a text is cut only once. */
    private val truncateTask = Runnable { truncate() }

    init {
        val mAttrs: TypedArray = getContext().obtainStyledAttributes(
            attrs, R.styleable.MoreTextView,
            defStyleAttr, 0
        )
        maxLines = mAttrs.getInt(
            R.styleable.MoreTextView_more_action_text_maxLines,
            Int.MAX_VALUE
        )
        actionText = mAttrs.getString( R.styleable.MoreTextView_more_action_text)
        actionTextColor = mAttrs.getColor(
            R.styleable.MoreTextView_more_action_text_color,
            Color.BLACK
        )
        mAttrs.recycle()
        truncate()
        post(truncateTask)
    }


    /**
     * Removes padding and adds scroll to get content coordinates, then asks this view's layout for
     * the line and character offset there; only the first MyClickSpan at that offset is returned.
     */
    fun findSpanAt(view: TextView, text: Spannable, event: MotionEvent): ClickableSpan? {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val tvPaddingLeft: Int = view.totalPaddingLeft
        val tvPaddingTop: Int = view.totalPaddingTop
        val scrollX: Int = view.scrollX
        val scrollY: Int = view.scrollY
        val currentLineTop: Int = y - tvPaddingTop + scrollY
        val currentHorizontalOffset: Int = x - tvPaddingLeft + scrollX

        val layout = getLayout()
        val offset: Int = layout.getOffsetForHorizontal(
            layout.getLineForVertical(currentLineTop),
            currentHorizontalOffset.toFloat()
        )

        //获取当前偏移量 是否存在  ClickableSpan
        val clickableSpans: Array<out MyClickSpan> = text.getSpans(offset, offset, MyClickSpan::class.java)
        return  if (clickableSpans.isEmpty()) null else clickableSpans[0]
    }

    private fun truncate() {
        measurePaint = getPaint()
        if (getLineCount() > maxLines || expanded) {
            if (expanded) {
                // Example: maxLines 3 with 2 laid-out lines gives maxLines 2, so the cut lands at
                // the end of the last real line.
                maxLines = if (getLineCount() > maxLines) {
                    maxLines
                } else {
                    getLineCount()
                }
                "init: maxLine=$maxLines, lineCount=${getLineCount()}, text=${getText()}"
            }
            val layout: Layout = this.layout ?: return
            // A fresh StaticLayout at the current width reproduces the line breaks of the current
            // text.
            val staticLayout: Layout = StaticLayout(
                text, layout.paint, layout.width,
                Layout.Alignment.ALIGN_NORMAL, layout.spacingMultiplier, layout.spacingAdd, false
            )
            var indexEnd = 0
            var offset = 0
            try {
                // indexEnd is just past the last allowed line; an out-of-range index ends in the
                // catch and leaves the text as is.
                indexEnd = staticLayout.getLineEnd(maxLines - 1)
                val cacheText1 = text.subSequence(0, indexEnd)
                var addWidth: Int = layout.paint.measureText(cacheText1[indexEnd - 1].toString())
                    .toInt()
                val toInt: Int = ceil(layout.paint.measureText(actionText).toDouble()).toInt()
                offset = 1
                // Example: label 40px, characters 12px: addWidth goes 12, 24, 36, 48 and stops
                // with offset 4, so four characters are dropped.
                while (addWidth <= toInt) {
                    offset += 1
                    val index = indexEnd - offset
                    if (index < 0) {
                        break
                    }
                    addWidth += layout.paint.measureText(cacheText1[index].toString()).toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "init: error=${e.message}"
                return
            }
            val index = indexEnd - offset
            "init: indexEnd=$indexEnd, offset=$offset, index=$index"
            // If the label is wider than the whole prefix, expanded drops just one character while
            // collapsed leaves the text uncut.
            if (expanded) {
                if (index < 0) {
                    offset = 1
                }
            } else {
                if (index < 0) {
                    return
                }
            }
            val cacheText = text.subSequence(0, indexEnd - offset)
            val builder = SpannableStringBuilder(cacheText)
            val result = SpannableString(actionText)
            result.setSpan(ForegroundColorSpan(actionTextColor), 3, result.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // The span gets the listener current at truncation; setting one later does not reach
            // text already cut.
            result.setSpan(MyClickSpan(context, allSpanClickListener), 3, result.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            builder.append(result)
            super.setText(builder)
        }
    }

    /**
     * Null or empty text only clears the view; otherwise the view collapses and truncation is
     * rescheduled.
     */
    fun setOriginalText(text: String?, maxL: Int) {
        if (null == text || text.isEmpty()) {
            setText("")
            return
        }
        super.setText(text)
        this.maxLines = maxL
        this.expanded = false
        removeCallbacks(truncateTask)
        post(truncateTask)
    }

     fun setOriginalText(text: String?, maxL: Int, expand: Boolean) {
      if (null == text || text.isEmpty()) {
            setText("")
            return
        }
        super.setText(text)
        this.maxLines = maxL
        this.expanded = expand
        removeCallbacks(truncateTask)
        post(truncateTask)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val text = getText()
        val buffer = Spannable.Factory.getInstance().newSpannable(text)
        if (event.action == MotionEvent.ACTION_DOWN) {
            //获取当前点击是否存在  ClickableSpan
            pressedSpan = findSpanAt(this, buffer, event)
            // A hit on the label consumes DOWN; other touches fall through to the TextView.
            handledTouch = if (pressedSpan != null && (pressedSpan is MyClickSpan)) {
                Selection.setSelection(
                    buffer,
                    buffer.getSpanStart(pressedSpan),
                    buffer.getSpanEnd(pressedSpan)
                )
                true
            } else {
                super.onTouchEvent(event)
            }
        }
        if (event.action == MotionEvent.ACTION_MOVE) {
            val action = findSpanAt(this, buffer, event)
            // Moving off the pressed span cancels it, so UP no longer clicks.
            if (pressedSpan != null && pressedSpan != action) {
                pressedSpan = null
                Selection.removeSelection(buffer)
            }
        }
        if (event.action == MotionEvent.ACTION_UP) {
            handledTouch = if (pressedSpan != null && (pressedSpan is MyClickSpan)) {
                ((pressedSpan) as MyClickSpan).onClick(this);
                true
            } else {
                super.onTouchEvent(event)
            }
            pressedSpan = null
            Selection.removeSelection(buffer)
        }
        return handledTouch
    }

    fun setOnAllSpanClickListener(listener: MyClickSpan.SpanClickListener?) {
        allSpanClickListener = listener
    }
}
