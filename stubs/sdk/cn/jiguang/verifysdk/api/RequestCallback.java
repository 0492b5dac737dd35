/*
 * Stand-in for the JiGuang one-click verification SDK's result callback (no registry serves the SDK).
 */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
