package rx.schedulers;

import java.util.concurrent.TimeUnit;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * Boxes an item value along with the time unit and time interval.
 *
 * @param <T> the value type
 */
public final class TimedValue<T> {

    /**
     * The value.
     */
    public final T value;

    /**
     * The time in the specified TimeUnit.
     */
    public final long time;

    /**
     * The time unit.
     */
    public final TimeUnit unit;

    /**
     * Constructor taking value, difference in time, and unit of time.
     *
     * @param value the value
     * @param time the time in the given unit
     * @param unit the unit
     */
    public TimedValue(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // unit must be non-null, but value may be null.
        this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
    }

    /**
     * Returns the time in the source TimeUnit
     * @return the time in the source TimeUnit
     */
    public long getTime() {
        return time;
    }

    /**
     * Returns the enclosed value.
     * @return the value
     */
    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares value, time and unit. A TimedValue with the same value but a different unit is
        // not equal.
        if (obj instanceof TimedValue) {
            TimedValue<?> o = (TimedValue<?>)obj;
            return ObjectHelper.equals(value, o.value)
                    && time == o.time
                    && ObjectHelper.equals(unit, o.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        T value = this.value;
        // A null value hashes as 0. unit cannot be null here because the constructor rejects it.
        // Uses the same three fields as equals.
        int h = value != null ? value.hashCode() : 0;
        long time = this.time;
        h = h * 31 + (int)(time ^ (time >>> 31));
        return h * 31 + unit.hashCode();
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
