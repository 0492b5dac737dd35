/*
 * Implements PostDetailService for other modules by handing the request to AppNavigator.
 */
package appservice;

import android.app.Activity;

import java.util.ArrayList;

import navigation.AppNavigator;
import service.PostDetailService;
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;

/**
 * APP提供服务: the app module's screens for the other modules.
 */
public class AppServiceImpl implements PostDetailService {

    @Override
    public void openPostDetail(Activity activity, int requestCode, long userId, int position,
                               ArrayList<MainResponse> posts, boolean isProfile, boolean isCollection) {
        // Every argument is passed on unchanged, in the same order, to
        // AppNavigator.INSTANCE.openFeedDetail.
        AppNavigator.INSTANCE.openFeedDetail(activity, requestCode, userId, position, posts, isProfile, isCollection);
    }
}
