/*
 * Names the login stages a long-link connection can be in; no transitions between them are coded
 * here.
 */
package soft.dev.shengqu.longlink;

public enum LoginState {
    STATE_INIT, STATE_CONNECTED, STATE_LOGIN, STATE_FORBIDDEN, STATE_LOGOUT, STATE_KICKOFF, STATE_OFF_LINE
}
