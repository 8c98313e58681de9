/*
 * Registers a receive clause for a select expression on a channel-like owner, and keeps looping
 * while the select is not yet settled. When no sender waits and the buffer is empty, it enqueues a
 * receive node. Otherwise it polls, and on a value or a close it starts the select block with it.
 */
package unnamed;

public final class DrainLoop implements SelectClause
{
    public final Repository owner;

    public DrainLoop(final Repository owner) {
        this.owner = owner;
    }

    @Override
    public final void registerSelectClause(final SelectInstance select, final SelectBlock block) {
        final Repository owner = this.owner;
        while (!select.isSelected()) {
            // A successful enqueue ends the loop, with the node tied to the select so that
            // selection disposes it. A failed enqueue retries from the top.
            if (!(owner.queue.nextNode() instanceof SendNode) && owner.isBufferEmpty()) {
                final ReceiveSelectNode node = new ReceiveSelectNode(block, owner, select);
                final boolean enqueued = owner.enqueueReceive(node);
                if (enqueued) {
                    select.disposeOnSelect(node);
                }
                if (!enqueued) {
                    continue;
                }
            }
            else {
                Object o = owner.pollSelect(select);
                // ALREADY_SELECTED ends the loop, while POLL_FAILED and RETRY loop again to
                // recheck the owner's state.
                if (o != SelectFailure.ALREADY_SELECTED) {
                    if (o != Closeables.POLL_FAILED && o != ChannelFlows.RETRY) {
                        final boolean closed = o instanceof ClosedToken;
                        if (closed) {
                            // A close is delivered as a ClosedState wrapping the cause, but only
                            // if this clause wins trySelect. Losing retries from the top.
                            if (!select.trySelect()) {
                                continue;
                            }
                            final Throwable cause = ((ClosedToken) o).closeCause;
                            final ClosedState closedState = new ClosedState(cause);
                            Exceptions.startSelectBlock(block, new ValueHolder(closedState), select);
                            continue;
                        }
                        if (closed) {
                            final Throwable cause = ((ClosedToken) o).closeCause;
                            o = new ClosedState(cause);
                        }
                        Exceptions.startSelectBlock(block, new ValueHolder(o), select);
                    }
                    continue;
                }
            }
            break;
        }
    }
}
