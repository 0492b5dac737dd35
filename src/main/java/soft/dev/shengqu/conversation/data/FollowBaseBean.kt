/*
 * Carries a possibly null list of followed users and an optional maximum count.
 */
package soft.dev.shengqu.conversation.data

import soft.dev.shengqu.common.db.FollowUser

data class FollowBaseBean(
    val list: List<FollowUser>?,
    val maxCount: Int?
)
