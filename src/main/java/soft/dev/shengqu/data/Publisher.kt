/*
 * Immutable value holder for a publisher's profile fields, every field nullable.
 */
package soft.dev.shengqu.data

data class Publisher(
    val age: Int?,
    val avatar: String?,
    val gender: Int?,
    val horoscope: String?,
    val nickname: String?,
    val status: Int?,
    val userId: Long?
)
