// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.common.util;

/** Only the two event interfaces; the stand-in keeps no listeners. */
public final class ListenerSet<T> {
    private ListenerSet() {
    }

    /** The stand-in keeps no listeners, so nobody is told. */
    public void queueEvent(int eventFlag, Event<T> event) {
    }

    public interface Event<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, io.bidmachine.media3.common.FlagSet eventFlags);
    }
}
