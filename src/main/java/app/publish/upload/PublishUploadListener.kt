/*
 * Callbacks PublishUploadManager fires per upload, keyed by a per-upload id: progress, success or
 * failure, video result, completion.
 */
package app.publish.upload

import soft.dev.shengqu.common.data.UploadVideoResult

interface PublishUploadListener {

    fun onUploadSucceeded(uploadKey: String, result: String?)

    fun onUploadFailed(uploadKey: String, e: Throwable)

    fun onUploadFinished(uploadKey: String)

    fun onUploadProgress(uploadKey: String, currentBytes: Long, totalBytes: Long)

    fun onVideoUploaded(uploadKey: String, result: UploadVideoResult?)
}
