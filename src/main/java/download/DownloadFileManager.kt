/*
 * Downloads a URL through the shared CommonApi service and streams the response into a file in the
 * app's external files directory. The suspend entry point runs on the IO dispatcher and returns
 * the file or null. The RxJava entry point reports through a DownloadCallback instead. Both write
 * the file with saveResponseBody.
 */
package download

import app.util.AppContextHolder
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import io.reactivex.schedulers.Schedulers
import soft.dev.shengqu.common.api.CommonApi
import soft.dev.shengqu.common.api.ServiceHolder

object DownloadFileManager {

    /**
     * Copies the body in 4096-byte chunks until read returns -1. A null body gives null, and an
     * I/O error is thrown to the caller once the finally block has closed the streams.
     */
    private fun saveResponseBody(fileName: String, body: ResponseBody?): File? {
        if (body == null) return null

        // If getExternalFilesDir returns null, the parent is null and File treats fileName as a
        // path on its own. An existing file with this name is overwritten.
        val file = File(AppContextHolder.getContext().getExternalFilesDir("")?.absolutePath, fileName)
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)
            val fileReader = ByteArray(4096)

            while (true) {
                val read = inputStream.read(fileReader)

                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
            }
        } finally {
            // Flush and close run even when the copy throws. The output stream is closed before
            // the input stream.
            outputStream?.flush()

            outputStream?.close()

            inputStream?.close()
        }


        return file
    }

    suspend fun downLoadFile(url: String?, fileName: String): File?{

        // A null or blank url returns null without sending a request.
        if (url.isNullOrBlank()){
            return null
        }
        // The request and file write run on the IO dispatcher. Cancellation is rethrown; any other
        // Exception is logged and becomes a null result.
        return withContext(Dispatchers.IO){
            try {
                val downLoadFileKt = ServiceHolder.getInstance().get(CommonApi::class.java)
                    .downLoadFileKt(url)

                saveResponseBody(fileName, downLoadFileKt)
            }catch (e: CancellationException){
                throw e
            }catch (e: Exception){
                Log.e("DownloadFileManager", "e-->${e}", e)
                null
            }
        }
    }

    fun downLoadFileWithCallback(url: String?, fileName: String, callback: DownloadCallback?) {

        // A null or blank url returns at once, and the callback is never called.
        if (url.isNullOrBlank()){
            return
        }

        // The request and the map both run on RxJava's io scheduler, so the callback methods are
        // called on that background thread.
        ServiceHolder.getInstance().get(CommonApi::class.java)
            .downLoadFile(url)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {
                // Saving happens inside map, so write errors reach the observer's onError and then
                // onFailure; a file that could not be saved (null) fails the same way.
                saveResponseBody(fileName,it)!!
            }
            .subscribe(DownloadFileObserver(callback))
    }
}
