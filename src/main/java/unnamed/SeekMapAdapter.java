/*
 * Adapts a platform MediaParser seek map to the media3 SeekMap interface, converting its duration
 * and seek points and passing seekability straight through.
 */
package unnamed;

import android.media.MediaParser;
import android.util.Pair;

import io.bidmachine.media3.extractor.SeekMap;
import io.bidmachine.media3.extractor.SeekPoint;

public final class SeekMapAdapter implements SeekMap
{
    private final MediaParser.SeekMap adaptedSeekMap;

    public SeekMapAdapter(final MediaParser.SeekMap adaptedSeekMap) {
        this.adaptedSeekMap = adaptedSeekMap;
    }

    private static SeekPoint asExoPlayerSeekPoint(final MediaParser.SeekPoint seekPoint) {
        return new SeekPoint(seekPoint.timeMicros, seekPoint.position);
    }

    @Override
    public long getDurationUs() {
        // A platform duration equal to Integer.MIN_VALUE is returned as Long.MIN_VALUE + 1, and
        // every other duration passes through unchanged.
        final long durationMicros = this.adaptedSeekMap.getDurationMicros();
        long n = -9223372036854775807L;
        if (durationMicros != Integer.MIN_VALUE) {
            n = durationMicros;
        }
        return n;
    }

    @Override
    public SeekPoints getSeekPoints(final long n) {
        final Pair seekPoints = this.adaptedSeekMap.getSeekPoints(n);
        // This compares identity, not equals: only when both members of the pair are the same
        // object is a single-point result built. Two distinct but equal points still yield a
        // two-point result.
        if (seekPoints.first == seekPoints.second) {
            return new SeekPoints(asExoPlayerSeekPoint((MediaParser.SeekPoint)seekPoints.first));
        }
        return new SeekPoints(asExoPlayerSeekPoint((MediaParser.SeekPoint)seekPoints.first), asExoPlayerSeekPoint((MediaParser.SeekPoint)seekPoints.second));
    }

    @Override
    public boolean isSeekable() {
        return this.adaptedSeekMap.isSeekable();
    }
}
