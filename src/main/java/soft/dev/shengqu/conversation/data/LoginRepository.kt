package soft.dev.shengqu.conversation.data

import soft.dev.shengqu.conversation.data.model.LoggedInUser

/**
 * Logs in through the data source and keeps the user of the last successful login.
 */
class LoginRepository(val dataSource: LoginDataSource) {

    var user: LoggedInUser? = null
        private set

    fun login(username: String, password: String): Result<LoggedInUser> {
        val result = dataSource.login(username, password)
        if (result is Result.Success) {
            user = result.data
        }
        return result
    }
}
