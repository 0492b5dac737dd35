package app.anim;

/**
 * A FloatTimeline's curve: its value and slope at a frame, for one component of the keyed values.
 */
public abstract class IntSampler {
    public abstract double valueAt(float frame, int component);

    public abstract double derivativeAt(float frame, int component);
}
