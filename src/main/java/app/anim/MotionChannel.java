/*
 * Describes a named animation channel whose keyframes are listed in keys and whose curve is read
 * through a Sampler, with value and slope narrowed from double to float.
 */
package app.anim;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public abstract class MotionChannel {
    public String name;
    public int keyCount = 0;
    public String unit = null;
    public int repeatCount = 0;
    public ArrayList<Keyframe> keys = new ArrayList<>();
    public Sampler sampler;

    public static class Keyframe {
        public int frame;
        public float value;
    }

    public float valueAt(float y) {
        return (float) sampler.valueAt(y);
    }

    public float derivativeAt(float y) {
        return (float) sampler.derivativeAt(y);
    }

    @Override
    public String toString() {
        String rslt = name;
        NumberFormat nf = new DecimalFormat("##.##");

        // Prints every entry in keys regardless of keyCount, each value rounded to at most two
        // decimals.
        for (Keyframe keyframe : keys) {
            rslt += "[" + keyframe.frame + " , " + nf.format(keyframe.value) + "] ";
        }
        return rslt;
    }

    public static class Sampler {
        public double valueAt(float time) {
            throw null;
        }

        public double derivativeAt(float time) {
            throw null;
        }
    }
}
