/*
 * Holds a 2D transform that the apply methods fill by sampling MotionChannel or FloatTimeline
 * tracks at a frame; transformPoint then uses it to move a point. A null track leaves its field
 * unchanged, so fields keep earlier values until reset. The MotionChannel variants take each
 * track's value. The FloatTimeline variants take its derivative, except spin, which takes the
 * timeline value.
 */
package app.anim;

public class KeyframeTransform {

    public float translateX;
    public float translateY;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public float spin;

    /**
     * Adds the offset to pos in place rather than overwriting it. px and py map from 0..1 to
     * -1..1, so px = 0.75 gives cx = 0.5, and with rotation 0, pos[0] grows by translateX + 0.5 *
     * scaleX.
     */
    public void transformPoint(float px, float py, int imageWidth, int imageHeight, float[] pos) {
        final float tx = pos[0];
        final float ty = pos[1];

        // Image clip space coordinates
        float cx = (px - 0.5f) * 2.0f;
        float cy = (py - 0.5f) * 2.0f;

        // Both angles are stored in degrees and are converted here before the trigonometry.
        float spinRad = (float) Math.toRadians(spin);
        float rotationRad = (float) Math.toRadians(rotation);
        double dy = imageHeight * cy;

        pos[0] = tx + translateX + scaleX * cx + (float) (-imageWidth * cx * Math.sin(spinRad) - Math.cos(spinRad) * dy) * rotationRad;
        pos[1] = ty + translateY + scaleY * cy + rotationRad * (float) (imageWidth * cx * Math.cos(spinRad) - dy * Math.sin(spinRad));
    }

    public void reset() {
        // spin is not cleared here, so it keeps its last value across a reset.
        translateX = translateY = scaleX = scaleY = rotation = 0f;
    }

    public void applyRotation(MotionChannel rotation, float frame) {
        if (rotation != null)
            this.rotation = rotation.valueAt(frame);
    }

    public void applyRotationKeys(FloatTimeline rotationKeys, float frame) {
        if (rotationKeys != null) {
            rotation = rotationKeys.derivativeAt(frame);
            spin = rotationKeys.valueAt(frame);
        }
    }

    public void applyScale(MotionChannel scaleX, MotionChannel scaleY, float frame) {
        if (scaleX != null)
            this.scaleX = scaleX.valueAt(frame);

        if (scaleY != null)
            this.scaleY = scaleY.valueAt(frame);
    }

    public void applyScaleKeys(FloatTimeline scaleXKeys, FloatTimeline scaleYKeys, float frame) {
        if (scaleXKeys != null)
            scaleX = scaleXKeys.derivativeAt(frame);

        if (scaleYKeys != null)
            scaleY = scaleYKeys.derivativeAt(frame);
    }

    public void applyTranslation(MotionChannel x, MotionChannel y, float frame) {
        if (x != null)
            this.translateX = x.valueAt(frame);

        if (y != null)
            this.translateY = y.valueAt(frame);
    }

    public void applyTranslationKeys(FloatTimeline xKeys, FloatTimeline yKeys, float frame) {
        if (xKeys != null)
            translateX = xKeys.derivativeAt(frame);

        if (yKeys != null)
            translateY = yKeys.derivativeAt(frame);
    }
}
