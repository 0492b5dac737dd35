/*
 * Stand-in for the JiGuang one-click verification SDK's login callback (no registry serves the SDK).
 */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    /** On code 6000, content is the login token. */
    void onResult(int code, String content, String operator);
}
