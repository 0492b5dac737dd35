/*
 * Holds one searched user's fields; every field is nullable, and only isForbid has a default,
 * false.
 */
package soft.dev.shengqu.conversation.data

data class SearchResult(
    val avatar: String?,
    val isFans: Boolean?,
    val isFollowed: Boolean?,
    val isForbid: Boolean? = false,
    val isForbidBy: Boolean?,
    val isFriend: Boolean?,
    val isOnline: Boolean?,
    val isReport: Boolean?,
    val isReportBy: Boolean?,
    val makeTime: Long?,
    val name: String?,
    val userId: Long?
)
