package soft.dev.shengqu.publish.data

import java.io.Serializable

/**
 * Serializable; isRemote and selected are nullable, so null can appear alongside their 0 and false
 * defaults.
 */
data class SoundFilter(
    var speakerName: String? = "", //音效名字
    var id: Long = 0L, // 唯一id
    var speaker: String? = "", // 发音器编号
    var description: String? = "", //说明
    var image: String? = "", //图片
    var imageBig: String? = "", //大图片
    var imageFilter: String? = "", //滤镜
    var isRemote: Int? = 0, //是否远程，0为否，1-true
    var voiceDemo: String? = "", //音效试听地址
    var selected: Boolean? = false //是否选中
): Serializable
