/*
 * An AtomicReference that also carries a separate plain value field, which is not updated
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder extends AtomicReference {
    public Object value;
}
