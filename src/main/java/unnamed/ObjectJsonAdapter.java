/*
 * Moshi adapter for values whose type is known only at runtime. Reading picks a list, map, string,
 * double, boolean or null from the next token. Writing looks up an adapter from the value's
 * runtime class. The five reading adapters are fetched once in the constructor and reused.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObjectJsonAdapter extends JsonAdapter {

    public final Moshi moshi;
    public final JsonAdapter listAdapter;
    public final JsonAdapter mapAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter doubleAdapter;
    public final JsonAdapter booleanAdapter;

    public ObjectJsonAdapter(Moshi moshi) {
        this.moshi = moshi;
        this.listAdapter = moshi.adapter(List.class);
        this.mapAdapter = moshi.adapter(Map.class);
        this.stringAdapter = moshi.adapter(String.class);
        this.doubleAdapter = moshi.adapter(Double.class);
        this.booleanAdapter = moshi.adapter(Boolean.class);
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Switches on the token's position in Moshi's JsonReader.Token enum: 0 begin array, 2
        // begin object, 5 string, 6 number, 7 boolean, 8 null. End markers, names and end of
        // document fall into the error branch.
        switch (reader.peek().ordinal()) {
            case 0:
                return this.listAdapter.fromJson(reader);
            case 1:
            case 3:
            case 4:
            default:
                // peek does not consume the token, so calling it again for the message reports the
                // same token.
                throw new IllegalStateException("Expected a value but was " + reader.peek() + " at path " + reader.getPath());
            case 2:
                return this.mapAdapter.fromJson(reader);
            case 5:
                return this.stringAdapter.fromJson(reader);
            case 6:
                // Every number is read as a Double, so a JSON 3 comes back as 3.0.
                return this.doubleAdapter.fromJson(reader);
            case 7:
                return this.booleanAdapter.fromJson(reader);
            case 8:
                // The null token must be consumed so the reader moves past it.
                reader.nextNull();
                return null;
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Class type = value.getClass();
        if (type == Object.class) {
            // a plain Object is written as an empty JSON object
            writer.beginObject();
            writer.endObject();
        } else {
            // Collapsing subtypes means a HashMap or ArrayList is written by the adapter Moshi
            // supplies for Map or Collection, not one looked up for its concrete class.
            if (Map.class.isAssignableFrom(type)) {
                type = Map.class;
            } else if (Collection.class.isAssignableFrom(type)) {
                type = Collection.class;
            }

            // Other classes, such as String, Double or Boolean, use the adapter Moshi supplies for
            // that exact class.
            this.moshi.adapter(type, Util.NO_ANNOTATIONS, (String) null).toJson(writer, value);

        }
    }

    @Override
    public final String toString() {
        return "JsonAdapter(Object)";
    }
}
