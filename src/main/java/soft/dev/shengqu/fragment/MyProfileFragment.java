/*
 * Inflates its own layout in place of the parent's and wires three clickable views. One clears the
 * session and calls AppNavigator.openPhone, and the other two open config and account settings.
 * Each click is reported to ASMProbeHelp after the navigation call, with tracker failures dropped.
 * Because the parent's onCreateView is not called, DummyFragment.initView never runs here.
 */
package soft.dev.shengqu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.analysys.allgro.plugin.ASMProbeHelp;

import navigation.AppNavigator;
import session.SessionManager;

@Route(path = "/app/MyProfileFragment")
public class MyProfileFragment extends DummyFragment {

    public final void bindClicks() {
        rootView.findViewById(2131297342).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The session is cleared before navigating, so the screen opened next already sees
                // the cleared session.
                SessionManager.getInstance().clear();
                AppNavigator.openPhone(requireContext());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });

        rootView.findViewById(2131297336).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNavigator.openConfig(requireContext());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });

        rootView.findViewById(2131297424).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNavigator.openAccountSettings(requireContext());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be set before bindClicks, which finds each clickable view through it.
        rootView = inflater.inflate(2131493055, container, false);
        bindClicks();
        return rootView;
    }
}
