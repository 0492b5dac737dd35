package soft.dev.shengqu.common.bean

import java.io.Serializable

/** 可空布尔值的包装类 */
data class NullableBoolean(val booleanValue: Boolean?): Serializable
