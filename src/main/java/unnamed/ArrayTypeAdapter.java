package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends JsonAdapter {

    public static final JsonAdapterFactory FACTORY = new JsonAdapterFactory(0);
    public final Class elementClass;
    public final JsonAdapter elementAdapter;

    public ArrayTypeAdapter(Class cls, JsonAdapter adapter) {
        elementClass = cls;
        elementAdapter = adapter;
    }

    @Override
    public Object read(JsonReader2 reader) {
        // The length is unknown until the JSON array ends, so elements are buffered before the
        // typed array is built.
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            arrayList.add(elementAdapter.read(reader));
        }
        reader.endArray();
        // elementClass may be primitive; Array.set then unboxes each element, so a null element
        // throws IllegalArgumentException.
        Object newInstance = Array.newInstance(elementClass, arrayList.size());
        for (int i = 0; i < arrayList.size(); i++) {
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }

    @Override
    public void write(JsonWriter2 writer, Object obj) throws IOException {
        writer.beginArray();
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            elementAdapter.write(writer, Array.get(obj, i));
        }
        ((JsonStreamWriter) writer).closeScope(1, 2, "]");
    }

    @Override
    public String toString() {
        return elementAdapter + ".array()";
    }
}
