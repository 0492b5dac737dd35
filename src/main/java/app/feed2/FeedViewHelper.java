/*
 * Static helpers over a MainListModel; both getters return 0 without reading the model.
 */
package app.feed2;

public final class FeedViewHelper {

    public static long getUserId(MainListModel model) { return 0; }
    public static int getPageIndex(MainListModel model) { return 0; }
    public static void setFeedTitle(MainListModel model, String title) {}
}
