/*
 * Holds two parallel arrays for the main tabs: localized titles, read from the app context once
 * when the object first loads, and route paths. Entry i in one array pairs with entry i in the
 * other, so both must keep the same length and order.
 */
package app.maintab

import app.util.AppContextHolder
import soft.dev.shengqu.R

object MainTabConfig {
    val titles = arrayOf(
        AppContextHolder.getContext().getString(R.string.home),
        AppContextHolder.getContext().getString(R.string.square),
        AppContextHolder.getContext().getString(R.string.message),
        AppContextHolder.getContext().getString(R.string.me)
    )

    val paths = arrayOf(
        "/app/MainTabFragment",
        "/dummy/EmptyFragment",
        "/conversation/ConversationFragment",
        "/account/userInfoFragment"
    )
}
