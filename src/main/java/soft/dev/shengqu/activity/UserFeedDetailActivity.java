/*
 * Detail screen for a user's feed that hosts one fragment in fl_content. onCreate inflates a frame
 * binding, then initContentFragment reads the item list, user id, start index and the follow and
 * collection flags from the intent and builds the fragment through AppNavigator, unless a restored
 * one is already there. Activity results are forwarded to that fragment and the back key is handed
 * to its setResultAndFinish.
 */
package soft.dev.shengqu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.analysys.ANSAutoPageTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.binding2.FrameBinding;
import navigation.AppNavigator;
import soft.dev.shengqu.R;
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;
import soft.dev.shengqu.fragment.UserFeedDetailFragment;

@Route(path = "/app/userFeedDetailAct")
public class UserFeedDetailActivity extends AppCompatActivity implements ANSAutoPageTracker {
    public Fragment contentFragment;
    public ArrayList<MainResponse> userDataList;
    public long userId;
    public int userDataIndex;
    public boolean isCollection;

    public FrameBinding binding;
    public boolean followed;

    /**
     * Extras are read on every call, even when a restored fragment is reused; missing extras give
     * a null list, id 0, index 0 and false flags.
     */
    public final void initContentFragment() {
        //获取前一个activity传过来的值
        userDataList = getIntent().getParcelableArrayListExtra("userDataList");
        userId = getIntent().getLongExtra("userId", 0L);
        userDataIndex = getIntent().getIntExtra("userDataIndex", 0);
        followed = getIntent().getBooleanExtra("followed", false);
        isCollection = getIntent().getBooleanExtra("isCollection", false);
        // Reusing a fragment already in fl_content after recreation keeps a second one from being
        // added on top.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (restored != null) {
            contentFragment = restored;
            return;
        }
        contentFragment = AppNavigator.INSTANCE.createFeedDetailFragment(this, userId, userDataIndex, userDataList, followed, isCollection);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, contentFragment)
                .commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reaching the activity are passed on to the hosted fragment; the null check
        // covers a result arriving before contentFragment is set.
        if (contentFragment != null) {
            contentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FrameBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initContentFragment();
    }

    @Override
    public String registerPageUrl() {
        return null;
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String, Object> props = new HashMap<>();
        props.put("module", "Feed");

        return props;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed, and returning true skips the default handling; closing
        // is left to the fragment.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (contentFragment instanceof UserFeedDetailFragment && !contentFragment.isDetached()) {
                ((UserFeedDetailFragment) contentFragment).setResultAndFinish();
            } else {
                ((UserFeedDetailFragment) contentFragment).setResultAndFinish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
