/*
 * Remove-operation step that proceeds only when the owner's current state is exactly the expected
 * object. prepare returns null on a match and EntityBook.MISMATCH otherwise.
 */
package unnamed;

public final class ValueMatchFunction extends RemoveOperation {
    public final StateHolder owner;
    public final Object expected;

    public ValueMatchFunction(Item item, StateHolder owner, Object expected) {
        super(item);
        this.owner = owner;
        this.expected = expected;
    }

    @Override
    public final Object prepare(Object object) {
        Item item = (Item) object;
        // The comparison uses ==, so an equal but distinct state object counts as a mismatch.
        if (this.owner.getState() == this.expected) return null;
        return EntityBook.MISMATCH;
    }
}
