package app.util

import com.blankj.utilcode.util.h_2

object JsonSerializer {
  /**
   * Returns null instead of throwing when h_2.g fails.
   */
  fun <T> toJson(obj: T): String? {
    return try {
      h_2.g(obj)
    } catch (e: Exception) {
      null
    }
  }

}
