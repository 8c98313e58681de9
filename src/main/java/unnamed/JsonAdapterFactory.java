/*
 * Builds Moshi adapters for array types. create takes the element type from a generic array type
 * or an array class. It returns null for any other type, or for any request that carries
 * annotations, so Moshi moves on to its next factory. Otherwise it wraps the element's adapter in
 * a null-safe ArrayTypeAdapter.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Moshi adapter factories selected by kind. Kind 0 (ArrayTypeAdapter.FACTORY) makes array adapters:
 * unannotated array types get an ArrayTypeAdapter over their element adapter, null-safe.
 */
public final class JsonAdapterFactory implements JsonAdapter.Factory {
    public final int kind;

    public JsonAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // For a plain Class that is not an array, getComponentType returns null, so String yields
        // null while String[] yields String.
        Type elementType = type instanceof GenericArrayType
                ? ((GenericArrayType) type).getGenericComponentType()
                : type instanceof Class ? ((Class<?>) type).getComponentType() : null;
        if (elementType == null || !annotations.isEmpty()) {
            return null;
        }
        Class<?> elementClass = Types.getRawType(elementType);
        JsonAdapter<Object> elementAdapter = moshi.adapter(elementType);
        return new ArrayTypeAdapter(elementClass, elementAdapter).nullSafe();
    }
}
