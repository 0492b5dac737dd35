/*
 * A feed page holding recommended users and posts; the no-argument constructor leaves both lists
 * null until they are filled.
 */
package soft.dev.shengqu.common.data.mainlist.bean;

import java.io.Serializable;
import java.util.List;

public class MainFeedResponse implements Serializable {

    public MainFeedResponse(List<RecommendUser> users, List<MainResponse> posts){
        this.users = users;
        this.posts = posts;
    }

    public MainFeedResponse(){

    }

    public List<RecommendUser> users;
    public List<MainResponse> posts;
}
