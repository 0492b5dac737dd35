package app.login

/**
 * User details shown after a login: the display name.
 */
data class LoggedInUser2(
    val displayName: String,
)
