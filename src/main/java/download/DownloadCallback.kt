/*
 * Reports the result of a callback-style download: the saved file, or the error that stopped it.
 */
package download

import java.io.File

interface DownloadCallback {

    fun onSuccess(file: File)

    fun onFailure(error: Throwable)
}
