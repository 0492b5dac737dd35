/*
 * Send-progress callback whose methods are all empty by default, so subclasses override only the
 * events they need.
 */
package app.message.callback;

import soft.dev.shengqu.common.db.CommonMessage;

public abstract class MessageCallback2 {


    public void onStart() {

    }


    public void onFailure(CommonMessage message) {

    }


    public void onFailure() {

    }


    public void onSending() {

    }


    public void onSuccess() {

    }

}
