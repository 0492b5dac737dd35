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

  /**
   * Returns null instead of throwing when the text is empty or not the type's JSON.
   */
  fun <T> deserialize(json: String?, type: Class<T>): T? {
    return try {
      GsonUtils.fromJson(json, type)
    } catch (e: Exception) {
      null
    }
  }

}
