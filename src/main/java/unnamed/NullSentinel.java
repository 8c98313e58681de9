/*
 * Singleton body that renders as the literal null, plus a lazily resolved serializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class NullSentinel extends BodyBase {
    public static final NullSentinel INSTANCE = new NullSentinel();
    /**
     * PUBLICATION mode lets racing threads each run the initializer, but only the first result is
     * kept.
     */
    public static final Lazy DEFAULT_LAZY = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> JsonNullSerializer.INSTANCE);

    @Override // unnamed.BodyBase
    public final String getBody() {
        return "null";
    }
}
