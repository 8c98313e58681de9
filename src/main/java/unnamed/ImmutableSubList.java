/*
 * Read-only view onto a slice of a parent CueList that shares the parent's backing array.
 * Positions are translated by adding offset to the parent's start, so nested views resolve
 * straight to the root array. Sublists of a view are delegated to the parent with shifted bounds
 * rather than wrapping this view again.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends CueList {
    public final CueList parent;
    /**
     * Offset is relative to the parent's own start, not to the array start, and length bounds
     * every index and sublist check.
     */
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(CueList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int internalArrayEnd() {
        // The end is exclusive. For example, parent start 2, offset 3 and length 4 give start 5
        // and end 9.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against the view's own length before the shifted lookup, so index 4
        // on a length-4 view fails even when the parent has more elements.
        ViewUtils.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final CueList subList(int fromIndex, int toIndex) {
        ViewUtils.checkPositionIndexes(fromIndex, toIndex, this.length);
        // Bounds are validated against this view, then shifted by offset. For example, subList(1,
        // 3) on a view at offset 5 asks the parent for 6 to 8.
        return this.parent.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
