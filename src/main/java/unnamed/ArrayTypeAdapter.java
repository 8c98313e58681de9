/*
 * A Moshi adapter that reads and writes Java arrays, using one element adapter for every entry.
 * Reading buffers the elements in a list, because the JSON array length is unknown until endArray.
 * It then copies them into an array of elementClass built by reflection, and writing walks any
 * array reflectively.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends JsonAdapter {

    public static final JsonAdapter.Factory FACTORY = new JsonAdapterFactory(0);
    public final Class elementClass;
    public final JsonAdapter elementAdapter;

    public ArrayTypeAdapter(Class cls, JsonAdapter adapter) {
        elementClass = cls;
        elementAdapter = adapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            arrayList.add(elementAdapter.fromJson(reader));
        }
        reader.endArray();
        // An empty JSON array yields a zero-length array. Primitive classes work too: [1,2,3] with
        // int.class gives int[]{1,2,3}, but a null element then makes Array.set throw
        // IllegalArgumentException.
        Object newInstance = Array.newInstance(elementClass, arrayList.size());
        for (int i = 0; i < arrayList.size(); i++) {
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        writer.beginArray();
        // Array.getLength throws IllegalArgumentException when obj is not an array.
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            elementAdapter.toJson(writer, Array.get(obj, i));
        }
        writer.endArray();
    }

    @Override
    public String toString() {
        return elementAdapter + ".array()";
    }
}
