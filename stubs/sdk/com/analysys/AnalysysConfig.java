/*
 * Stand-in for the Analysys analytics SDK's configuration (not served by any registry): the
 * settings are taken and not used.
 */
package com.analysys;

public class AnalysysConfig {

    public void setAppKey(String appKey) {
    }

    public void setChannel(String channel) {
    }

    public void setAutoTrackClick(boolean autoTrackClick) {
    }

    public void setAutoTrackFragmentPageView(boolean autoTrackFragmentPageView) {
    }

    public void setAutoPageViewDuration(boolean autoPageViewDuration) {
    }
}
