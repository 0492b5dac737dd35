/*
 * Carries optional profile fields for a user update; source defaults to 1 when it is not given.
 */
package soft.dev.zchat.account.data.bean

import java.io.Serializable

data class UpdateUser(
    var userId: Long?,
    var avatar: String?,
    var birthDate: String?,
    var gender: Int?,
    var nickName: String?,
    var source: Int? = 1
) : Serializable
