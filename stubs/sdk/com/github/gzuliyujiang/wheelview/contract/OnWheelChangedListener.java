// Stand-in for the wheel picker library's com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
// (com.github.gzuliyujiang:wheelview is not served): the two callbacks the app's wheel layouts use.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {

    /** A drag began (state 1) or ended (state 0). */
    void onWheelScrollStateChanged(WheelView view, int state);

    void onWheelSelected(WheelView view, int position);
}
