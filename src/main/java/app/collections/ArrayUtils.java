package app.collections;

/**
 * The array helpers LongSparseMap uses: the growth size of its arrays and the binary search of its
 * sorted keys.
 */
public final class ArrayUtils {
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private ArrayUtils() {
    }

    /** A size of at least need longs whose byte size is a power of two less 12 (the array header). */
    public static int idealLongArraySize(int need) {
        int bytes = need * 8;
        for (int i = 4; i < 32; i++) {
            if (bytes <= (1 << i) - 12) {
                return ((1 << i) - 12) / 8;
            }
        }
        return need;
    }

    /** The index of value among the first size sorted entries, or the bitwise complement of where it would go. */
    public static int binarySearch(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
