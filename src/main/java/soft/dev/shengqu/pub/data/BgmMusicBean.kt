package soft.dev.shengqu.pub.data

import androidx.lifecycle.MutableLiveData

/**
 * Only isLoading is non-null and reassignable; every other field may be null.
 */
data class BgmMusicBean(
    val categoryName: String?,
    val description: String?,
    val id: Long?,
    val image: String?,
    val imageBig: String?,
    val isDefault: Int?,
    val musicDemo: String?, //背景音乐url
    val musicName: String?,
    var isLoading: MutableLiveData<Boolean>
)
