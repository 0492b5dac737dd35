/*
 * Wraps a nullable BgmMusicBean list with nullable err, ok and timestamp.
 */
package soft.dev.shengqu.pub.data

data class BgmMusicResponse(
    val err: Boolean?,
    val musicConfigList: List<BgmMusicBean>?,
    val ok: Boolean?,
    val timestamp: Long?
)
