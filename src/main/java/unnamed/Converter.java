/*
 * Defines a one-way conversion from F to T that may throw IOException, and a factory base class.
 * Its three lookups return null unless a subclass overrides them, and its two static helpers pass
 * type inspection to TypeUtils.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

public interface Converter<F, T> {
    T convert(F value) throws IOException;

    /**
     * A null return means this factory offers no converter for that case, so a subclass that
     * overrides only one lookup still declines the others.
     */
    public abstract static class Factory {
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return null;
        }

        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return TypeUtils.getParameterUpperBound(index, type);
        }

        public static Class<?> getRawType(Type type) {
            return TypeUtils.getRawType(type);
        }
    }
}
