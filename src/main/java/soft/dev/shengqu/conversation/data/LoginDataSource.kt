package soft.dev.shengqu.conversation.data

import java.util.UUID
import soft.dev.shengqu.conversation.data.model.LoggedInUser

/**
 * Signs in with user name and password on this device: the login form has checked them, and the
 * user takes the name as display name. There is no account service behind it.
 */
class LoginDataSource {

    fun login(username: String, password: String): Result<LoggedInUser> {
        return Result.Success(LoggedInUser(UUID.randomUUID().toString(), username))
    }
}
