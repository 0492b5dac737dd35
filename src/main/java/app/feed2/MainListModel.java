/*
 * Defines the list model behind a feed. It owns the MainResponse list (set, append, remove,
 * replace, clear) and the selected item. It holds paging state as a cursor, a next cursor, a page
 * index and more/loading flags. It also takes per-item callbacks for binding, clicks, audio
 * playback and follow or action results.
 */
package app.feed2;

import android.view.View;

import java.util.List;

import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;

/**
 * feed列表接口
 */
public interface MainListModel {
    MainResponse getSelectedItem();
    boolean isEmpty();
    int getCount();
    long getUserId();
    void setDataList(List<MainResponse> data);
    List<MainResponse> getDataList();
    void clearData();
    void removeItem(MainResponse data);
    void appendItems(List<MainResponse> data);
    void onItemReplaced(MainResponse data);
    void updateStatusItem(MainResponse data);
    void playAudio(MainResponse data);
    void onItemSelected(MainResponse data);
    void onItemBound(MainResponse data);
    void onItemClicked(MainResponse data);
    void onPlayClicked(View view, MainResponse data);
    void onUserUpdated(MainResponse data, long userId);
    void updateItemFollow(MainResponse data, long userId, boolean isFollow);
    void showFollowResult(MainResponse data, boolean isSuccess, String text);
    void showItemResult(MainResponse data, boolean isSuccess, String text);
    void onLoadFailed();
    void onPageLoaded();
    void setFooterVisible(boolean visible);
    boolean isLoadingMore();
    boolean hasMore();
    void setRefreshing(boolean refreshing);
    /**
     * Paging is exposed in two forms, a string cursor and an integer page index, each with its own
     * setter and getter.
     */
    void setCursor(String cursor);
    String getRefererModel();
    String getNextCursor();
    int getPageIndex();
    void setPageIndex(int index);
    void showToast(String text);
    void notifyDataChanged();
    void onItemsReplaced(List<MainResponse> data);
}
