/*
 * Stand-in for the Analysys analytics SDK's auto-tracking probe (no registry serves the SDK).
 * The build plugin of that SDK inserts these calls into fragments and click listeners; here each
 * probe does nothing, so the app runs without the analytics service.
 */
package com.analysys.allgro.plugin;

import android.os.Bundle;
import android.view.View;

public class ASMProbeHelp {
    private static final ASMProbeHelp INSTANCE = new ASMProbeHelp();

    public static ASMProbeHelp getInstance() {
        return INSTANCE;
    }

    public void trackViewOnClick(View view, boolean hasTrackClickAnn) {
    }

    public void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState, boolean hasTrackPvAnn) {
    }

    public void trackFragmentResume(Object fragment, boolean hasTrackPvAnn) {
    }

    public void trackFragmentPause(Object fragment, boolean hasTrackPvAnn) {
    }

    public void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser, boolean hasTrackPvAnn) {
    }

    public void trackOnHiddenChanged(Object fragment, boolean hidden, boolean hasTrackPvAnn) {
    }

    public void trackTabLayout(Object object, Object tab, boolean hasTrackClickAnn) {
    }
}
