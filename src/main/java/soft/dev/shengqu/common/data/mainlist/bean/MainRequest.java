/*
 * Builds paged feed requests for the different post lists. Every factory passes through
 * createCompleteRequest, which starts from createBaseRequest (current time, limit 10) and copies
 * only the fields that the category and direction need. The nested Direction and CategoryId
 * constants supply the values, and TOPIC_CATEGORY_ID means no topic filter. postId pages the
 * publish and follow lists, while pagedTimestamp pages the collection list.
 */
package soft.dev.shengqu.common.data.mainlist.bean;

import java.io.Serializable;

public class MainRequest implements Serializable {
    /**
     * Passed as the postId argument when there is no paging anchor; 0 is also the field's default,
     * so it adds nothing to the request.
     */
    public static final long NO_USER_ID = 0L;

    public static final int DEFAULT_LIMIT = 10;

    // 请求时间戳
    public long time;

    //请求加载分页 的 页数量
    public int limit;

    // 用户ID
    public String targetUserId;


    // 请求是否加载更多，1=刷新，2=加载更多
    public String direction;

    /**
     * 作品ID
     * 用于分页 ==》 加载依据(如果存在该ID说明，要分页)
     */
    public long postId;

    /**
     * 列表ID 1. 用户作品列表
     *  2. 用户关注列表
     *  3. 最新动态列表
     *  4. 发现动态列表
     *  5. 热门动态列表
     *  6. 附近动态列表
     *  7. 用户收藏列表
     *  8. 话题作品类别
     */
    public long categoryId;

    // 话题分类ID
    public long topicCategoryId;

    /**
     * 收藏列表分页时间戳，只有分页时使用
     */
    public Long pagedTimestamp;

    /**
     * 刷新或加载更多
     */
    public interface Direction {
        // 获取最新数据
        String REFRESH = "1";
        // 加载更多
        String LOAD_MORE = "2";
    }

    public interface CategoryId {
        // 获取用户自己的动态列表
        long USER_PUBLISH_LIST = 1;
        // 用户关注动态列表
        long USER_FOLLOW_LIST = 2;
        // 最新动态列表
        int LATEST_DYNAMICS_LIST = 3;
        // 发现动态列表
        int DISCOVER_DYNAMICS_LIST = 4;
        // 热门动态列表
        long POPULAR_DYNAMICS_LIST = 5;
        // 附近动态列表
        int NEARBY_DYNAMICS_LIST = 6;
        // 用户收藏列表
        long USER_COLLECTION_LIST = 7;
        // 话题分类，未指定时传这个常量值
        long TOPIC_CATEGORY_ID = -1;

        // 请求话题分类
        long TOPIC_CATEGORY_LIST = 8;

    }

    /**
     * time is the current wall-clock time in milliseconds; every other field keeps its default (0
     * or null) for the caller to set.
     */
    public static MainRequest createBaseRequest() {
        MainRequest request = new MainRequest();
        request.time = System.currentTimeMillis();
        request.limit = DEFAULT_LIMIT ;
        return request;
    }

    public static MainRequest createCompleteRequest(long postId, long categoryId, long topicCategoryId,
                                                    String targetUserId, Long pagedTimestamp, String tag) {
        MainRequest request = createBaseRequest();
        // Only the publish (1) and follow (2) lists take postId as a paging anchor; for any other
        // category the argument is dropped, so createFollowMoreRequest(99, 3, -1) sends postId 0.
        if (categoryId == CategoryId.USER_PUBLISH_LIST || categoryId == CategoryId.USER_FOLLOW_LIST) {
            request.postId = postId;
        } else if (categoryId == CategoryId.USER_COLLECTION_LIST && Direction.LOAD_MORE.equals(tag)) {
            request.pagedTimestamp = pagedTimestamp;
        }

        request.categoryId = categoryId;
        // A null or empty targetUserId leaves the field null, and every ExcludeUserId factory
        // passes null here.
        if (targetUserId != null && !targetUserId.equals("")) {
            // 区分是用户自己还是其他用户
            request.targetUserId = targetUserId;
        }
        // -1 means no topic and leaves the field at 0; any other value, such as 12, is copied.
        if (topicCategoryId != CategoryId.TOPIC_CATEGORY_ID) {
            request.topicCategoryId = topicCategoryId;
        }

        // A null tag leaves direction null, which sets the first requests apart from REFRESH ("1")
        // and LOAD_MORE ("2").
        if (tag != null) {
            request.direction = tag;
        }
        return request;
    }

    /**
     * Passes no target user and no paged timestamp, so requests built this way cannot page the
     * collection list.
     */
    public static MainRequest createRequestExcludeUserId(long postId, long categoryId, long topicCategoryId, String tag) {
        return createCompleteRequest(postId, categoryId, topicCategoryId, null, null, tag);
    }

    /**
     * 最新 more request
     */
    public static MainRequest createHotMoreRequest(long categoryId, long topicCategoryId) {
        return createRequestExcludeUserId(NO_USER_ID, categoryId, topicCategoryId, Direction.LOAD_MORE);
    }

    /**
     * 首页 request
     */
    public static MainRequest createHotRequest(long categoryId, long topicCategoryId) {
        return createRequestExcludeUserId(NO_USER_ID, categoryId, topicCategoryId, null);
    }

    /**
     * 首页刷新  request
     */
    public static MainRequest createHotRefreshRequest(long categoryId, long topicCategoryId) {
        return createRequestExcludeUserId(NO_USER_ID, categoryId, topicCategoryId, Direction.REFRESH);
    }

    /**
     * 用户作品 request
     */
    public static MainRequest createUserSelfRequest() {
        return createRequestExcludeUserId(NO_USER_ID, CategoryId.USER_PUBLISH_LIST, CategoryId.TOPIC_CATEGORY_ID, null);
    }

    /**
     * user self more request
     */
    public static MainRequest createUserSelfMoreRequest(long postId) {
        // Trace: postId is kept because the category is 1, direction becomes "2", topic stays 0
        // and targetUserId stays null.
        return createRequestExcludeUserId(postId, CategoryId.USER_PUBLISH_LIST, CategoryId.TOPIC_CATEGORY_ID, Direction.LOAD_MORE);
    }

    /**
     * 其他用户作品 request
     * 个人主页--》作品
     */
    public static MainRequest createOtherUserRequest(String userId) {
        return createCompleteRequest(NO_USER_ID, CategoryId.USER_PUBLISH_LIST,
                CategoryId.TOPIC_CATEGORY_ID, userId, null, null);
    }

    /**
     * 其他用户作品 more request
     */
    public static MainRequest createOtherUserMoreRequest(long postId, String userId) {
        // Works like createUserSelfMoreRequest but also sets targetUserId when userId is
        // non-empty.
        return createCompleteRequest(postId, CategoryId.USER_PUBLISH_LIST, CategoryId.TOPIC_CATEGORY_ID, userId, null, Direction.LOAD_MORE);
    }

    /**
     * 加载更多 request
     */
    public static MainRequest createFollowMoreRequest(long postId, long categoryId, long topicCategoryId) {
        return createRequestExcludeUserId(postId, categoryId, topicCategoryId, Direction.LOAD_MORE);
    }

    /**
     * 获取收藏列表 request
     */
    public static MainRequest createUserSelfCollectionRequest() {
        return createCompleteRequest(NO_USER_ID, CategoryId.USER_COLLECTION_LIST,
                CategoryId.TOPIC_CATEGORY_ID, null,
                null, null);
    }

    /**
     * 获取收藏列表  MORE  request
     */
    public static MainRequest createUserSelfCollectionMoreRequest(Long pagedTimestamp) {
        // Trace: category 7 with LOAD_MORE copies pagedTimestamp, and postId stays 0.
        return createCompleteRequest(NO_USER_ID, CategoryId.USER_COLLECTION_LIST,
                CategoryId.TOPIC_CATEGORY_ID,
                null, pagedTimestamp, Direction.LOAD_MORE);
    }


    /**
     * 收藏列表
     */
    public static MainRequest createOtherUserCollectionRequest(String userId) {
        return createCompleteRequest(NO_USER_ID, CategoryId.USER_COLLECTION_LIST,
                CategoryId.TOPIC_CATEGORY_ID, userId,
                null, null);
    }

    /**
     * Pages another user's collection: it sets targetUserId if non-empty and copies pagedTimestamp
     * because the tag is LOAD_MORE.
     */
    public static MainRequest createOtherUserCollectionMoreRequest(String userId, Long pagedTimestamp) {
        return createCompleteRequest(NO_USER_ID, CategoryId.USER_COLLECTION_LIST, CategoryId.TOPIC_CATEGORY_ID,
                userId, pagedTimestamp,
                Direction.LOAD_MORE);
    }
}
