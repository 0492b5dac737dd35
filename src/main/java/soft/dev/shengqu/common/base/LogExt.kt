package soft.dev.shengqu.common.base

import android.util.Log

/**
 * Logs this text at error level, for the request helpers of BaseModel.
 */
internal fun String.loge() {
    Log.e("BaseModel", this)
}
