package service;

import android.app.Activity;

import java.util.ArrayList;

import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;

/**
 * Opens a user's posts as a swipeable detail list, starting at one of them.
 */
public interface PostDetailService {
    void openPostDetail(Activity activity, int requestCode, long userId, int position,
                        ArrayList<MainResponse> posts, boolean isProfile, boolean isCollection);
}
