/*
 * Iterates the leaves of a protobuf rope, a binary tree of RopeByteString nodes over
 * LeafByteString leaves, from left to right. breadCrumbs holds the nodes whose right subtree has
 * not been visited yet. Each step pops one of them and goes left through its right child down to a
 * leaf. A ByteString that is not a rope yields only itself.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.RopeByteString;
import com.google.protobuf.z1;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RopeLeafIterator implements Iterator {
    private final ArrayDeque<RopeByteString> breadCrumbs;
    private ByteString.LeafByteString next;

    public RopeLeafIterator(ByteString rope, z1 marker) {
        this(rope);
    }

    private RopeLeafIterator(ByteString rope) {
        if (rope instanceof RopeByteString) {
            RopeByteString byteStringRope = (RopeByteString) rope;
            // The stack holds nodes along one root-to-leaf path, so the tree depth is enough
            // capacity.
            this.breadCrumbs = new ArrayDeque<>(byteStringRope.getTreeDepth());
            this.breadCrumbs.push(byteStringRope);
            // The leftmost leaf is used even if it is empty; only later leaves are skipped when
            // empty.
            this.next = getLeafByLeft(byteStringRope.left);
        } else {
            this.breadCrumbs = null;
            // A non-rope must be a leaf, or this cast throws ClassCastException.
            this.next = (ByteString.LeafByteString) rope;
        }
    }

    private ByteString.LeafByteString getLeafByLeft(ByteString rope) {
        while (rope instanceof RopeByteString) {
            RopeByteString byteStringRope = (RopeByteString) rope;
            this.breadCrumbs.push(byteStringRope);
            rope = byteStringRope.left;
        }
        return (ByteString.LeafByteString) rope;
    }

    /**
     * For the rope ((A,B),C), construction leaves [(A,B), root] on the stack and sets A as next.
     * Popping (A,B) gives B, popping root gives C, and then the empty stack gives null.
     */
    private ByteString.LeafByteString getNextNonEmptyLeaf() {
        while (true) {
            if (breadCrumbs == null || breadCrumbs.isEmpty()) {
                return null;
            }
            RopeByteString byteStringRope = breadCrumbs.pop();
            ByteString.LeafByteString leaf = getLeafByLeft(byteStringRope.right);
            if (!leaf.isEmpty()) {
                return leaf;
            }
        }
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public ByteString.LeafByteString next() {
        if (next == null) {
            throw new NoSuchElementException();
        }
        ByteString.LeafByteString currentLeaf = next;
        next = getNextNonEmptyLeaf();
        return currentLeaf;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
