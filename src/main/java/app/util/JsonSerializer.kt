package app.util

import com.blankj.utilcode.util.GsonUtils

object JsonSerializer {
  /**
   * Returns null instead of throwing when GsonUtils.g fails.
   */
  fun <T> toJson(obj: T): String? {
    return try {
      GsonUtils.toJson(obj)
    } catch (e: Exception) {
      null
    }
  }

}
