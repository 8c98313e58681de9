// Stand-in for kotlinx.serialization's ObjectSerializer as SwitchLambda's merged lambda reads it
// (its class annotations); the served class keeps them private.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public final class UnitSerializerDelegate {
    public final List<Annotation> annotations;

    public UnitSerializerDelegate(List<Annotation> annotations) {
        this.annotations = annotations;
    }
}
