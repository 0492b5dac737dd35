package listener;

/** Told the new progress of a slider and its maximum. */
public interface OnProgressChangeListener {
    void onProgressChanged(int progress, int max);
}
