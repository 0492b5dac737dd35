/*
 * Callback that receives a page of loaded history messages together with a cursor value.
 */
package app.message.callback;

import java.util.List;

import soft.dev.shengqu.common.db.CommonMessage;

public interface HistoryCallback {

    /**
     * 历史加载
     */
    void onHistoryLoaded(List<CommonMessage> conversationDbs, long cursor);
}
