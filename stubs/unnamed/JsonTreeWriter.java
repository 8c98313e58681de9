// Stand-in for kotlinx-serialization-json's internal tree encoder as SwitchLambda's merged lambda
// uses it: the tag stack and putElement.
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonElement;

public abstract class JsonTreeWriter {
    public final ArrayList<Object> tags = new ArrayList<>();

    public abstract void putElement(String key, JsonElement element);
}
