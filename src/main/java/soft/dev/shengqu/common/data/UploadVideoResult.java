/*
 * Result of a video upload: a media id defaulting to 0, and a URL.
 */
package soft.dev.shengqu.common.data;

import java.io.Serializable;

/**
 * 视频上传结果
 */

public class UploadVideoResult implements Serializable {
    public Long mediaId = 0L;
    public String url;
}
