/*
 * Holds up to ten frame/value pairs for a named float track and reads its curve through an
 * IntSampler, passing a fixed second argument of 0 and narrowing the result to float.
 */
package app.anim;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public abstract class FloatTimeline {

    public IntSampler sampler;
    public String name;
    public int size;
    public int[] frames = new int[10];
    public float[] values = new float[10];

    public float valueAt(float frame) {
        return (float) sampler.valueAt(frame, 0);
    }

    public float derivativeAt(float frame) {
        return (float) sampler.derivativeAt(frame, 0);
    }

    @Override
    public String toString() {
        String rslt = name;
        NumberFormat nf = new DecimalFormat("##.##");

        // Only the first size pairs print, each value rounded to at most two decimals, so 1.236
        // prints as 1.24.
        for (int i = 0; i < size; i++)
            rslt += "[" + frames[i] + " , " + nf.format(values[i]) + "] ";

        return rslt;
    }
}
