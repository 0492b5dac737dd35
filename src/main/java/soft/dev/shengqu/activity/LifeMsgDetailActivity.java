/*
 * Detail screen hosting one fragment in fl_content that AppNavigator builds from a post id and a
 * comment id. onCreate injects those ids from the intent, sets the layout, then attaches the
 * fragment or reuses a restored one; the back key is routed to the fragment's setResultAndFinish.
 */
package soft.dev.shengqu.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.analysys.ANSAutoPageTracker;

import java.util.HashMap;
import java.util.Map;

import navigation.AppNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import soft.dev.shengqu.R;
import soft.dev.shengqu.fragment.LifeMsgDetailFragment;

@Route(path = "/app/MsgLifeDetailAct")
public class LifeMsgDetailActivity extends AppCompatActivity implements ANSAutoPageTracker {

    @Autowired(name = "postId")
    public long postId;
    @Autowired(name = "comment_id")
    public long commentId;
    public Fragment contentFragment;

    /**
     * A fragment already in fl_content after recreation is reused rather than added again, so
     * contentFragment points at the one on screen.
     */
    public final void attachContentFragment() {
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (restored != null) {
            contentFragment = restored;
            return;
        }
        contentFragment = AppNavigator.INSTANCE.createMsgLifeFragment(this, postId, commentId);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, contentFragment)
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before attachContentFragment, which passes postId and commentId to the fragment
        // factory; without it both stay 0.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.nf_content);
        attachContentFragment();
    }

    @Override
    public String registerPageUrl() {
        return null;
    }

    /**
     * Tags this page with module "Feed" for the page tracker.
     */
    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String, Object> props = new HashMap<>();
        props.put("module", "Feed");

        return props;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: returning true keeps the default back handling from
        // running, so finishing is left to the fragment.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (contentFragment instanceof LifeMsgDetailFragment && !contentFragment.isDetached()) {
                ((LifeMsgDetailFragment) contentFragment).setResultAndFinish();
            } else {
                ((LifeMsgDetailFragment) contentFragment).setResultAndFinish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
