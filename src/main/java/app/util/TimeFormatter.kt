/*
 * Converts millisecond timestamps into calendar fields and display strings. Calendar fields and
 * relative labels use the device's default time zone, while formatDuration formats in UTC.
 * formatDuration renders an elapsed time, and formatRelativeTime picks a label by comparing the
 * target with a Calendar for the current moment; both return a fixed fallback instead of throwing.
 */
package app.util

import android.annotation.SuppressLint
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

object TimeFormatter {
  @JvmField val instance = this
  private val shortDate = DateFormatBuilder("yy/MM/dd", Locale.getDefault()).build()
  private val hourMinute = SimpleDateFormat("HH:mm", Locale.getDefault())
  private val slashDate = DateFormatBuilder("yyyy/MM/dd", Locale.getDefault()).build()
  @JvmField val isoDate = DateFormatBuilder("yyyy-MM-dd", Locale.getDefault()).build()
  private val isoDateTime = DateFormatBuilder("yyyy-MM-dd HH:mm", Locale.getDefault()).build()

  private val isoDateTimeSeconds =
    DateFormatBuilder("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).build()

  private val monthDay = DateFormatBuilder("MM/dd", Locale.getDefault()).build()
  private val timeWithSeconds = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
  private val chineseMonthDay = SimpleDateFormat("MM月dd日", Locale.getDefault())
  private val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())


  @JvmStatic
  fun getDayOfMonth(timestamp: Long): Long {
    val date = Date(timestamp)
    val calendar = Calendar.getInstance()
    calendar.time = date
    return calendar.get(Calendar.DAY_OF_MONTH).toLong()
  }

  @JvmStatic
  fun getMonth(timestamp: Long): Long {
    val date = Date(timestamp)
    val calendar = Calendar.getInstance()
    calendar.time = date
    return (calendar.get(Calendar.MONTH)).toLong()
  }

  @JvmStatic
  fun getYear(timestamp: Long): Long {
    val date = Date(timestamp)
    val calendar = Calendar.getInstance()
    calendar.time = date
    return calendar.get(Calendar.YEAR).toLong()
  }

  fun formatDuration(ms: Long?): String {
    var result = "00:00"
    if ((ms != null) && (ms != 0L)) {
      // Rounds to whole seconds, e.g. 65,400 ms becomes 65; from here the shadowing ms holds
      // seconds.
      val ms = (ms / 1000.0).roundToInt()
      try {
        // UTC keeps the epoch offset equal to the duration, so 65 s prints 01:05, and 3,725 s, at
        // least an hour, picks HH:mm:ss and prints 01:02:05.
        val dateFormat: Format = SimpleDateFormat(if (ms >= 3600) "HH:mm:ss" else "mm:ss")
          .apply { timeZone = TimeZone.getTimeZone("UTC") }
        result = dateFormat.format(ms * 1000)
      } catch (ignored: Exception) {
      }
    }
    return result
  }

  /**
   * 格式化相对时间，返回时分或月日的连接字符串
   * 规则：
   * - 今天: 返回时分
   * - 昨天: "昨天 时分"
   * - 本周内: "星期x 时分"
   * - 本年内: "x月x日 时分"
   * - 其他年: "x年x月x日 时分"
   */
  @SuppressLint("SimpleDateFormat")
  fun formatRelativeTime(timeMillis: Long?): String {
    // Null and zero both mean no time and give an empty string.
    if ((timeMillis == null) || (timeMillis == 0L)) return ""
    try {
      val now = System.currentTimeMillis()
      // 获取当前时间
      val currentCal = Calendar.getInstance().apply {
        timeInMillis = now
        // Both calendars start weeks on Monday so their WEEK_OF_YEAR values are comparable; a
        // Sunday then falls in the same week as the Monday before it.
        firstDayOfWeek = Calendar.MONDAY
      }
      // 获取目标时间
      val targetCal = Calendar.getInstance().apply {
        timeInMillis = timeMillis
        firstDayOfWeek = Calendar.MONDAY
      }
      // 判断是否是今天
      if (currentCal.get(Calendar.DAY_OF_YEAR) == targetCal.get(Calendar.DAY_OF_YEAR) &&
        currentCal.get(Calendar.YEAR) == targetCal.get(Calendar.YEAR)
      ) {
        return SimpleDateFormat("HH:mm").format(Date(timeMillis))
      }
      // 判断是否是昨天
      if (currentCal.get(Calendar.DAY_OF_YEAR) - targetCal.get(Calendar.DAY_OF_YEAR) == 1 &&
        currentCal.get(Calendar.YEAR) == targetCal.get(Calendar.YEAR)
      ) {
        return "昨天 ${SimpleDateFormat("HH:mm").format(Date(timeMillis))}"
      }
      // 判断是否在本周内
      if (currentCal.get(Calendar.WEEK_OF_YEAR) == targetCal.get(Calendar.WEEK_OF_YEAR) &&
        currentCal.get(Calendar.YEAR) == targetCal.get(Calendar.YEAR)
      ) {
        // The checks run from narrowest to widest because a today or yesterday time would also
        // pass this week test; EEEE prints the locale's full weekday name, e.g. for a Monday seen
        // on Wednesday of that week.
        return SimpleDateFormat("EEEE HH:mm").format(
          Date(timeMillis)
        )
      }
      // 判断是否在本年内
      if (currentCal.get(Calendar.YEAR) == targetCal.get(Calendar.YEAR)) {
        return SimpleDateFormat("M月d日 HH:mm").format(Date(timeMillis))
      }
      // 其他年份
      return SimpleDateFormat("yyyy年M月d日 HH:mm").format(Date(timeMillis))
    } catch (e: Exception) {
      // Any formatting failure yields an empty string, the same as a missing time.
      e.toString()
      return ""
    }
  }
}
