/*
 * Holds a linked-list node and prints it as Removed[node], using the node's own toString.
 */
package unnamed;

public final class RemovedEntry
{
    public final kotlinx.coroutines.internal.LockFreeLinkedListNode item;

    public RemovedEntry(final kotlinx.coroutines.internal.LockFreeLinkedListNode item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
