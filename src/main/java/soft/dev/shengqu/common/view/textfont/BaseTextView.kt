package soft.dev.shengqu.common.view.textfont

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Open for subclasses; layouts inflate it with their attribute set.
 */
open class BaseTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
