/*
 * Plain `Serializable` holder for another user's follow and relationship details. It has no Room
 * annotations, so no table backs it. Every field is boxed, so any of them can be null when a value
 * was never set. Reading a null `Boolean` or `Long` getter into a primitive throws
 * `NullPointerException`, so callers must check for null first.
 */
package soft.dev.shengqu.common.db;

import java.io.Serializable;

public class FollowUser implements Serializable {

    private String avatar;


    /**
     * Each `Boolean` flag has three states: true, false and null for unknown. A null flag is not
     * the same as false.
     */
    private Boolean isFans;


    private Boolean isFollowed;


    private Boolean isForbid;


    private Boolean isForbidBy;


    private Boolean isFriend;


    private Boolean isOnline;


    private Boolean isReport;


    private Boolean isReportBy;


    private Long makeTime;


    private String name;


    /**
     * The record carries two user ids, `otherUserId` and `userId`, and keeps them separate.
     */
    private Long otherUserId;


    /**
     * `postNum` is a boxed `Integer`, so it is null rather than 0 when it has not been set.
     */
    private Integer postNum;


    private Long userId;

    public String getAvatar() {
        return avatar;
    }

    /**
     * Getters and setters keep the `is` prefix in their names, for example `getIsFans` and
     * `setIsFans`, rather than the usual `isFans` form for booleans.
     */
    public Boolean getIsFans() {
        return isFans;
    }

    public Boolean getIsFollowed() {
        return isFollowed;
    }

    public Boolean getIsForbid() {
        return isForbid;
    }

    public Boolean getIsForbidBy() {
        return isForbidBy;
    }

    public Boolean getIsFriend() {
        return isFriend;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public Boolean getIsReport() {
        return isReport;
    }

    public Boolean getIsReportBy() {
        return isReportBy;
    }

    public Long getMakeTime() {
        return makeTime;
    }

    public String getName() {
        return name;
    }

    public Long getOtherUserId() {
        return otherUserId;
    }

    public Integer getPostNum() {
        return postNum;
    }

    public Long getUserId() {
        return userId;
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIsFans(Boolean isFans) {
        this.isFans = isFans;
    }

    public void setIsFollowed(Boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    public void setIsForbid(Boolean isForbid) {
        this.isForbid = isForbid;
    }

    public void setIsForbidBy(Boolean isForbidBy) {
        this.isForbidBy = isForbidBy;
    }

    public void setIsFriend(Boolean isFriend) {
        this.isFriend = isFriend;
    }

    public void setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsReport(Boolean isReport) {
        this.isReport = isReport;
    }

    public void setIsReportBy(Boolean isReportBy) {
        this.isReportBy = isReportBy;
    }

    public void setMakeTime(Long makeTime) {
        this.makeTime = makeTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherUserId(Long otherUserId) {
        this.otherUserId = otherUserId;
    }

    public void setPostNum(Integer postNum) {
        this.postNum = postNum;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
