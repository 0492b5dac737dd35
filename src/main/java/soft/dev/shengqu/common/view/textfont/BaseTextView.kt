package soft.dev.shengqu.common.view.textfont

import androidx.appcompat.widget.AppCompatTextView

/**
 * Suppressed so null can go to the non-null context; only subclasses construct it.
 */
@Suppress("NULL_FOR_NONNULL_TYPE")
class BaseTextView protected constructor() : AppCompatTextView(null)
