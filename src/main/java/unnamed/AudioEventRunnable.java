/*
 * Runnable that holds an audio event dispatcher, its decoder counters and an event kind, and when
 * run passes the dispatcher and counters to one of two static methods on the dispatcher class.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class AudioEventRunnable implements Runnable {

    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;
    public final int eventType;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int kind) {
        this.eventType = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        // Only 0 selects e; every other value, negatives included, falls through to i with the
        // same arguments.
        switch (eventType) {
            case 0:
                AudioRendererEventListener.EventDispatcher.e(dispatcher, counters);
                break;
            default:
                AudioRendererEventListener.EventDispatcher.i(dispatcher, counters);
                break;
        }
    }
}
