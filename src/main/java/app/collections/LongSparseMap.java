/*
 * Maps long keys to values through two parallel arrays sorted by key and searched by binary
 * search. remove and removeAt do not shift entries; they put the shared DELETED_MARKER in the slot
 * and set needsGc. gc later compacts the arrays, and it runs lazily from size, indexOfKey, keyAt
 * and valueAt, and before growth when the arrays are full. This makes positional indices refer to
 * live entries only. append is a fast path for keys above the current last key; any other key goes
 * through put, which may shift the tail.
 */
package app.collections;

// Very much like a SparseIntArray, maps from long to Object references.
public class LongSparseMap<E> implements Cloneable {
    /**
     * The marker is compared by identity, and get reports a slot holding it as absent.
     */
    public static final Object DELETED_MARKER = new Object();
    public boolean needsGc = false;
    public long[] keys;
    public Object[] values;
    /**
     * This counts used slots, including marked ones until gc runs. keys[0..size) stays in
     * ascending order.
     */
    public int size;

    public LongSparseMap() {
        this(10);
    }

    public void append(long key, E value) {
        int i = this.size;
        // Only a key strictly greater than the last key, or any key in an empty map, can go at the
        // end without breaking the sort order. An equal or smaller key goes through put, which
        // replaces or inserts.
        if (i == 0 || key > this.keys[i - 1]) {
            // Compacting first may free room and avoid growing the arrays. gc keeps the order, so
            // the end position stays valid.
            if (this.needsGc && this.size >= this.keys.length) {
                gc();
            }
            i = this.size;
            if (i >= this.keys.length) {
                int growSize = ArrayUtils.idealLongArraySize(i + 1);
                long[] newKeys = new long[growSize];
                Object[] newValues = new Object[growSize];
                System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, newValues, 0, this.values.length);
                this.keys = newKeys;
                this.values = newValues;
            }
            this.keys[i] = key;
            this.values[i] = value;
            this.size = i + 1;
            return;
        }
        put(key, value);
    }

    public void clear() {
        // Value references are nulled so they can be collected. Keys beyond size are never read,
        // so they are left in place.
        int n = this.size;
        Object[] values2 = this.values;
        for (int i = 0; i < n; i++) {
            values2[i] = null;
        }
        this.size = 0;
        this.needsGc = false;
    }

    @Override
    public LongSparseMap<E> clone() {
        try {
            LongSparseMap<E> clone = (LongSparseMap<E>) super.clone();
            // Both arrays are copied so that changes to the clone do not alter this map. The
            // stored values themselves are shared.
            clone.keys = (long[]) this.keys.clone();
            clone.values = (Object[]) this.values.clone();
            return clone;
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
    }

    public boolean containsKey(long key) {
        return indexOfKey(key) >= 0;
    }

    /**
     * Two-index compaction in which o is the next write slot. For example, keys [1,2,3] with 2
     * marked become [1,3] with size 2. Vacated value slots are nulled.
     */
    public final void gc() {
        int n = this.size;
        int o = 0;
        long[] keys = this.keys;
        Object[] values = this.values;
        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != DELETED_MARKER) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }
                o++;
            }
        }
        this.needsGc = false;
        this.size = o;
    }

    public E get(long key) {
        return get(key, null);
    }

    public E get(long key, E valueIfKeyNotFound) {
        // No gc runs here, so a marked slot found by the search is reported as not found.
        int i = ArrayUtils.binarySearch(this.keys, this.size, key);
        if (i < 0 || this.values[i] == DELETED_MARKER) {
            return valueIfKeyNotFound;
        }
        return (E) this.values[i];
    }

    /**
     * gc runs first so the index returned matches keyAt and valueAt positions.
     */
    public int indexOfKey(long key) {
        if (this.needsGc) {
            gc();
        }
        return ArrayUtils.binarySearch(this.keys, this.size, key);
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public long keyAt(int index) {
        if (this.needsGc) {
            gc();
        }
        return this.keys[index];
    }

    public void put(long key, E value) {
        int i = ArrayUtils.binarySearch(this.keys, this.size, key);
        if (i >= 0) {
            this.values[i] = value;
            return;
        }
        // i ^ -1 equals ~i and turns a negative search result into the insertion point.
        int i2 = i ^ -1;
        // If the insertion slot holds a marker, it is reused in place. Its key is larger than the
        // new key, and the key before it is smaller, so the sort order still holds.
        if (i2 >= this.size || this.values[i2] != DELETED_MARKER) {
            if (this.needsGc && this.size >= this.keys.length) {
                gc();
                // gc moves entries, so the insertion point must be searched again.
                i2 = ArrayUtils.binarySearch(this.keys, this.size, key) ^ -1;
            }
            if (this.size >= this.keys.length) {
                int growSize = ArrayUtils.idealLongArraySize(this.size + 1);
                long[] newKeys = new long[growSize];
                Object[] newValues = new Object[growSize];
                System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, newValues, 0, this.values.length);
                this.keys = newKeys;
                this.values = newValues;
            }
            // The tail is shifted one slot right to open slot i2. For example, inserting 4 into
            // keys [1,5,9] gives i2=1 and results in [1,4,5,9].
            if (this.size - i2 != 0) {
                int i3 = i2 + 1;
                System.arraycopy(this.keys, i2, this.keys, i3, this.size - i2);
                Object[] objArr = this.values;
                System.arraycopy(objArr, i2, objArr, i3, this.size - i2);
            }
            this.keys[i2] = key;
            this.values[i2] = value;
            this.size++;
            return;
        }
        this.keys[i2] = key;
        this.values[i2] = value;
    }

    public void remove(long key) {
        int i = ArrayUtils.binarySearch(this.keys, this.size, key);
        if (i >= 0 && this.values[i] != DELETED_MARKER) {
            this.values[i] = DELETED_MARKER;
            this.needsGc = true;
        }
    }

    /**
     * index is a raw slot and no gc runs first, so it refers to the current uncompacted layout.
     */
    public void removeAt(int index) {
        if (this.values[index] != DELETED_MARKER) {
            this.values[index] = DELETED_MARKER;
            this.needsGc = true;
        }
    }

    public int size() {
        if (this.needsGc) {
            gc();
        }
        return this.size;
    }

    public E valueAt(int index) {
        if (this.needsGc) {
            gc();
        }
        return (E) this.values[index];
    }

    @Override
    public String toString() {
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        // The size() call above has already run gc, so this.size counts only live entries here.
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(keyAt(i));
            buffer.append('=');
            E value = valueAt(i);
            // A map that contains itself is printed as a placeholder, which prevents endless
            // recursion.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    public LongSparseMap(int initialCapacity) {
        // The shared empty arrays are used here, and the first insert grows them.
        if (initialCapacity == 0) {
            this.keys = ArrayUtils.EMPTY_LONGS;
            this.values = ArrayUtils.EMPTY_OBJECTS;
            return;
        }
        int initialCapacity2 = ArrayUtils.idealLongArraySize(initialCapacity);
        this.keys = new long[initialCapacity2];
        this.values = new Object[initialCapacity2];
    }
}
