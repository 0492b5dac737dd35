/*
 * Turns an audio URL into a local file path. It looks first in an in-memory map keyed by the URL's
 * md5, then in the audio file table, and downloads the file only when both miss. A downloaded path
 * is saved to both the map and the database through cachePath. pathCache is a single HashMap that
 * every caller reads and writes.
 */
package download

import app.util.StringUtils
import java.io.File
import session.SessionManager
import soft.dev.shengqu.common.db.dbbean.AudioFileBean

object AudioCacheManager {

    val pathCache = HashMap<String, String>()

    suspend fun downLoadFile(key: String, url: String): File?{
        // The suffix starts at the last '.' in the url's last path segment, e.g. key "k" and url "a.mp3" give "k.mp3".
        val name = url.substringBefore('?').substringBefore('#').substringAfterLast('/')
        val indexOf = name.lastIndexOf(".")
        val path = if (indexOf !=-1){
            key + name.substring(indexOf)
        }else {
            key
        }
        // DownloadFileManager writes the file under the app's external files directory with this
        // name, and gives null when nothing was saved.
        val file = DownloadFileManager.downLoadFile(url, path)
        file?.let {
            cachePath(key, it.absolutePath)
        }
        return file
    }

    suspend fun getAudioFilePath(url: String?): String? {
        if (url == null) {
            return null
        }
        Thread.sleep(300)
        //audioCache
        val fileId = StringUtils.md5(url)
        // A hit in memory skips both the database and the network.
        val fCache = pathCache[fileId]
        if (fCache != null){
            return fCache
        }

        val bean =
            SessionManager.getInstance().database.audioFileDao.queryFileById(fileId)

        var filePath: String? = null

        // A database row also fills the memory map, so the next call for this URL stops at the
        // memory check.
        if (bean != null) {
            filePath = bean.filePath
            pathCache.put(bean.fileId, filePath)
        }else{
            val file = downLoadFile(fileId, url)?.absolutePath
            filePath = file
            // downLoadFile has already stored this path through cachePath, so this block runs only
            // when the cached path differs from the returned one.
            if (!file.isNullOrBlank() && pathCache[fileId] != file){
                pathCache.put(fileId, file)
                SessionManager.getInstance().database.audioFileDao
                    .insert(
                        AudioFileBean(
                            fileId,
                            file
                        )
                    )
            }
        }
        return filePath
    }

    // key is already the md5 of the url (getAudioFilePath's fileId), so it is the row's id as is.
    fun cachePath(key: String, path: String){
        val fileId = key
        pathCache[fileId] = path
        // With no database, only the memory entry is kept, and it is lost when the process ends.
        if (SessionManager.getInstance().database != null) {
            SessionManager.getInstance().database.audioFileDao
                .insert(
                    AudioFileBean(
                        fileId,
                        path
                    )
                )
        }
    }
}
