/*
 * Callback reporting success without data, or failure with a message.
 */
package soft.dev.shengqu.common.api;

public interface CommonListener {

    void onSuccess();

    void onError(String message);

}
