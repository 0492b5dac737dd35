/*
 * Stand-in for the JiGuang one-click verification SDK's pre-login callback (no registry serves the SDK).
 */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    /** operator: CM, CU, CT or empty; securityNum: the masked phone number. */
    void onResult(int code, String content, String operator, String securityNum);
}
