package soft.dev.shengqu.pub.data

import androidx.lifecycle.MutableLiveData

/**
 * Only isLoading is non-null and reassignable; every other field may be null. isLoading is screen
 * state: it stays out of the draft's JSON, so a bean read back from a draft has none.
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
    @Transient
    var isLoading: MutableLiveData<Boolean>
)
