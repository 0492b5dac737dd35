/*
 * Fragment that takes a runtime permission result and reports one Boolean through resultCallback,
 * true only when every requested permission was granted. The callback has to be set before the
 * result arrives, or nothing is reported.
 */
package soft.dev.shengqu.common.permission

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import app.util.logE

class PermissionFragment : Fragment() {
    /**
     * 结果回调方法
     */
    var resultCallback: ((Boolean) -> Unit)? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //回调
        var granted = true
        for ((index, grantResult) in grantResults.withIndex()) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                // Only the first denied permission is logged, since the loop stops at it.
                permissions[index].logE()
                resultCallback?.invoke(false)
                granted = false
                break
            }
        }
        // Reports false when grantResults is empty.
        if (granted) resultCallback?.invoke(grantResults.isNotEmpty())
    }
}
