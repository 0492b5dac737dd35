/*
 * Callback interface with no logic, for a reset signal and scroll progress.
 */
package app.imageviewer;

public interface PageListener {

    void onReset();

    void onScroll(int position,float percent,float offsetPercent);

}
