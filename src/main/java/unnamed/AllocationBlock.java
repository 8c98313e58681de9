/*
 * A node in a singly linked chain of byte ranges, where each block covers [startPosition,
 * endPosition) of a stream. Once initialized, a block is backed by an Allocation and linked to the
 * block that follows it. reset may only be called while the block holds no allocation. clear drops
 * the allocation, detaches the successor and returns it, so a caller can walk the chain and
 * release it.
 */
package unnamed;

import androidx.annotation.Nullable;

import io.bidmachine.media3.common.util.Assertions;
import io.bidmachine.media3.exoplayer.upstream.Allocation;
import io.bidmachine.media3.exoplayer.upstream.Allocator;

public final class AllocationBlock implements Allocator.AllocationNode {
    public long startPosition;
    public long endPosition;
    @Nullable
    public Allocation allocation;
    @Nullable
    public AllocationBlock next;

    public AllocationBlock(long startPosition, int allocationLength) {
        reset(startPosition, allocationLength);
    }

    /**
     * The assertion makes reset fail while an allocation is still held; for example, start 1000
     * and length 65536 give an end of 66536.
     */
    public void reset(long startPosition, int allocationLength) {
        Assertions.checkState(this.allocation == null);
        this.startPosition = startPosition;
        this.endPosition = startPosition + allocationLength;
    }

    public void initialize(Allocation allocation, @Nullable AllocationBlock next) {
        this.allocation = allocation;
        this.next = next;
    }

    public AllocationBlock clear() {
        this.allocation = null;
        AllocationBlock next = this.next;
        this.next = null;
        return next;
    }

    @Override
    public Allocation getAllocation() {
        return Assertions.checkNotNull(allocation);
    }

    @Override
    @Nullable
    public Allocator.AllocationNode next() {
        AllocationBlock next = this.next;
        // A successor without an allocation is hidden, so walking the chain as AllocationNodes
        // stops at the first block that was not initialized.
        return (next == null || next.allocation == null) ? null : next;
    }

    /**
     * Needs a non-null allocation and a position inside this block; for example, position 1100,
     * start 1000 and allocation.offset 16 give 116.
     */
    public int translateOffset(long position) {
        return ((int) (position - startPosition)) + allocation.offset;
    }
}
