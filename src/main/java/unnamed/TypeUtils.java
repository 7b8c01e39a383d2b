/*
 * Turns a reflected Type into either a type argument or a raw Class, following parameterized
 * types, generic arrays and wildcards down to a Class. Both helpers are static and keep no state.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Reads the parts of a reflected Type that Converter.Factory hands on.
 */
final class TypeUtils {
    /**
     * Private so the helper class is never instantiated.
     */
    private TypeUtils() {
    }

    /**
     * The type argument at index; a wildcard argument gives its upper bound.
     */
    static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type paramType = type.getActualTypeArguments()[index];
        if (paramType instanceof WildcardType) {
            // Only the first upper bound is used: List<? extends Number> gives Number, and an
            // unbounded ? gives Object.
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return getRawType(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // A zero-length array of the raw component type yields the array class, so
            // List<String>[] becomes List[].class.
            return Array.newInstance(getRawType(componentType), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            // A type variable maps to Object whatever its declared bound.
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Unexpected type: " + type);
    }
}
