package debugui;

import soft.dev.shengqu.debug.bean.DebugBean;

/** A debug switch row was toggled. */
public interface DebugListener {
    void onCheckedChanged(DebugBean bean, boolean isChecked);
}
