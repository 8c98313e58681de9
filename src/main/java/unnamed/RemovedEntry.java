package unnamed;

public final class RemovedEntry
{
    public final Item item;

    public RemovedEntry(final Item item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        // Example: an item printing as x gives "Removed[x]", and a null item gives
        // "Removed[null]".
        return "Removed[" + this.item + "]";
    }
}
