// Stand-in for a kotlinx.serialization internal serializer of three parts (first, second, third)
// that SwitchLambda's merged lambdas read; kotlinx keeps its real class
// internal, so only the three parts are held.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompositeSerializer {
    public final KSerializer<?> first;
    public final Object second;
    public final Object third;

    public CompositeSerializer(KSerializer<?> first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
