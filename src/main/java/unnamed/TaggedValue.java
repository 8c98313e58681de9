/*
 * Immutable pair of an arbitrary value and an int index.
 */
package unnamed;

public final class TaggedValue {

    public final int index;

    public final Object value;

    public TaggedValue(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
