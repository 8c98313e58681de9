// Stand-in for kotlinx.serialization's PolymorphicSerializer as SwitchLambda's merged lambda reads
// it (its base class and annotations); the served class keeps both private.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.reflect.KClass;

public final class PolymorphicDescriptorSource {
    public final KClass<?> baseClass;
    public final List<Annotation> annotations;

    public PolymorphicDescriptorSource(KClass<?> baseClass, List<Annotation> annotations) {
        this.baseClass = baseClass;
        this.annotations = annotations;
    }
}
