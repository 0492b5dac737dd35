package app.login

/**
 * Authentication result : success (user details) or error message.
 */
data class LoginResult(
    val success: LoggedInUser2? = null,
    val error: Int? = null,
)
