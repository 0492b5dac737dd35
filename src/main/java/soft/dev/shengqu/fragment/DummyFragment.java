/*
 * Inflates a fixed layout, writes the session's user id into its title text, and passes each
 * lifecycle and visibility callback to the ASMProbeHelp tracker after the superclass has handled
 * it. Each tracker call sits in a try block with an empty catch, so any Throwable from tracking is
 * dropped and the callback still returns normally.
 */
package soft.dev.shengqu.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.analysys.allgro.plugin.ASMProbeHelp;
import com.yalantis.ucrop.R;

import session.SessionManager;

@Route(path = "/dummy/EmptyFragment")
public class DummyFragment extends Fragment {

  /**
   * The view must contain a TextView with id title, or setText runs on null. The text is the
   * prefix followed by the uid, for example UserId:42 for uid 42.
   */
  @SuppressLint("SetTextI18n")
  public void initView(View view) {
    TextView tv = view.findViewById(R.id.title);
    tv.setText("UserId:" + SessionManager.getInstance().getUid());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    // initView runs before returning so the title is already filled when the view first shows.
    View view = inflater.inflate(2131493019, container, false);
    initView(view);
    return view;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    try {
      ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false);
    } catch (Throwable e) {
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    try {
      ASMProbeHelp.getInstance().trackFragmentPause(this, false);
    } catch (Throwable e) {
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    try {
      ASMProbeHelp.getInstance().trackFragmentResume(this, false);
    } catch (Throwable e) {
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    try {
      ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false);
    } catch (Throwable e) {
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    try {
      ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false);
    } catch (Throwable e) {
    }
  }
}
