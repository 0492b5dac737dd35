/*
 * Streams a file as an OkHttp request body in 4 KB reads, flushing after each and reporting
 * cumulative bytes to an optional progress listener.
 */
package app.publish.upload

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.buffer
import okio.source

/**
 * 自定义load body，监听进度
 * [contentType] 媒体类型
 * [file] 上传文件
 * [progressListener] 进度监听
 * [throttled] 是否限流，每次写入后休眠 10 毫秒
 */
class UploadRequestBody @JvmOverloads constructor(
    private val contentType: MediaType?,
    private val file: File,
    private val progressListener: ProgressListener?,
    private val throttled: Boolean = true
) : RequestBody() {
    override fun contentLength(): Long {
        return file.length()

    }

    override fun contentType(): MediaType? {
        return contentType
    }

    override fun writeTo(sink: BufferedSink) {
        val size = 1024L * 4//每次循环上传的大小
        val source = file.source().buffer()
        try {
            // read moves up to 4096 bytes into the sink's buffer and returns the count, or -1 at
            // end of file; an empty file reports no progress.
            var result= source.read(sink.buffer, size)
            var len2 = 0L
            while (result != -1L) {
                // Flushing each chunk before reporting keeps currentBytes at bytes handed to the
                // sink; with full 4096-byte reads, a 10,000-byte file reports 4096, 8192, then
                // 10000.
                sink.flush()
                len2 += result;
                if (throttled) {
                    Thread.sleep(10);
                }
                progressListener?.onProgress(len2, file.length())
                result = source.read(sink.buffer, size)
            }
        } finally {
            source.close()
        }
    }

    interface ProgressListener {
        /**
         * @param currentBytes 当前已经上传的字节
         * @param totalBytes 总共需要上传的字节
         */
        fun onProgress(currentBytes: Long, totalBytes: Long)
    }

    companion object
}
