package app.util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Builds a date format for a pattern and locale.
 */
class DateFormatBuilder(private val pattern: String, private val locale: Locale) {
    fun build() = SimpleDateFormat(pattern, locale)
}
