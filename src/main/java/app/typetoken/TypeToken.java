/*
 * Captures a generic type at runtime: an anonymous subclass such as new
 * TypeToken<List<String>>(){} reads List<String> from its generic superclass, while of and ofType
 * wrap a given Class or Type. The type is canonicalized by Gson's helpers, its raw class is
 * derived and its hash is cached, and equality compares the types.
 */
package app.typetoken;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final Type type;
    public final int cachedHash;

    public TypeToken() {
        this.type = captureSuperclassType(getClass());
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }

    public static <T> TypeToken<T> of(Class<T> rawClass) {
        return new TypeToken(rawClass);
    }

    public static TypeToken<?> ofType(Type type) {
        return new TypeToken(type);
    }

    public static Type captureSuperclassType(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            // A direct new TypeToken() with no subclass has Object, a plain Class, as its
            // superclass, so it ends here.
            throw new RuntimeException("Missing type parameter.");
        } else {
            // Only the first type argument is used.
            return $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        }
    }

    public final Class<? super T> getRawType() {
        return this.rawType;
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken) other).type);
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }

    public TypeToken(Type type) {
        // A null type throws from checkNotNull.
        this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }
}
