/*
 * Static helpers that write sample data into an ExoPlayer TrackOutput, either read from a
 * DataReader or copied from a ParsableByteArray, in both cases into sample data part 0.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

public abstract class SampleWriter
{
    /**
     * Returns the byte count that sampleData reports. The IOException that call may raise still
     * propagates, but it is not declared here, so callers cannot catch it as a checked exception
     * unless they declare it themselves.
     */
    public static int readSampleData(final TrackOutput trackOutput, final DataReader dataReader, final int length, final boolean allowEndOfInput) {
        try {
            return trackOutput.sampleData(dataReader, length, allowEndOfInput, 0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void writeSampleData(final TrackOutput trackOutput, final ParsableByteArray parsableByteArray, final int length) {
        trackOutput.sampleData(parsableByteArray, length, 0);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so the
        // original throwable propagates as it is. The return type only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }
}
