/*
 * The screen a debug presenter fills with its debug switch entries.
 */
package contract;

import java.util.List;

import soft.dev.shengqu.debug.bean.DebugBean;

public interface DebugView {
    void showDebugList(List<DebugBean> beans);
}
