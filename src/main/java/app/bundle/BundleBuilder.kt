/*
 * Turns key/value pairs into a Bundle by testing each value's runtime type in a fixed order and
 * calling the matching typed put method. Object arrays are sorted by their declared element type,
 * and binder and size values go through the helper objects in this package. A value whose type
 * fits no branch stops the build with an IllegalArgumentException naming the type and key.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

object BundleBuilder {
    /**
     * 创建一个Bundle对象.
     * @param pairs Pair的接收列表.
     */
    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    @JvmStatic
    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle {
        // The pair count is only an initial capacity; a key repeated in pairs keeps its last
        // value, since each put replaces the earlier entry.
        val bundle = Bundle(pairs.size)
        for ((key, value) in pairs) {
            // Branch order settles overlaps: a Bundle matches before Parcelable, a String before
            // Serializable, and arrays before Serializable, so a value fitting several types takes
            // the first match.
            when (value) {
                // A null value is stored as a null string entry, so the key exists but reads back
                // as null.
                null -> bundle.putString(key, null)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                is Array<*> -> {
                    when {
                        // The array's declared element type, not its contents, picks the branch:
                        // arrayOf("a") has element type String and goes to putStringArray, while
                        // an Array<Any> holding the same strings has element type Object and
                        // reaches the error below.
                        Parcelable::class.java.isAssignableFrom(value::class.java.componentType as Class<*>) -> {
                            value as Array<Parcelable>
                            bundle.putParcelableArray(key, value)
                        }

                        String::class.java.isAssignableFrom(value::class.java.componentType as Class<*>) -> {
                            value as Array<String>
                            bundle.putStringArray(key, value)
                        }

                        CharSequence::class.java.isAssignableFrom(value::class.java.componentType as Class<*>) -> {
                            value as Array<CharSequence>
                            bundle.putCharSequenceArray(key, value)
                        }

                        // An array of other serializable elements, such as Array<Int>, is stored
                        // whole as one Serializable value.
                        Serializable::class.java.isAssignableFrom(value::class.java.componentType as Class<*>) -> {
                            bundle.putSerializable(key, value as Serializable)
                        }

                        else -> {
                            val valueType =
                                (value::class.java.componentType as Class<*>).canonicalName
                            throw IllegalArgumentException("Illegal value array type $valueType for key \"$key\"")
                        }
                    }
                }

                is Serializable -> bundle.putSerializable(key, value)
                is IBinder -> {
                    BundleBinder.putBinder(bundle, key, value)
                }

                is Size -> {
                    BundleSize.putSize(bundle, key, value)
                }

                is SizeF -> {
                    BundleSize.putSizeF(bundle, key, value)
                }

                else -> {
                    val valueType = value::class.java.canonicalName
                    throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                }
            }
        }
        return bundle
    }
}
