/*
 * Lists the choices a user-operations dialog can report to its listener.
 */
package soft.dev.zchat.account.dialog

enum class Action {
    ACTION_UNFOLLOW, ACTION_CANCEL_BLOCK, ACTION_BLOCK, ACTION_REPORT
}
