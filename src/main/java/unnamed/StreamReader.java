package unnamed;

import java.io.IOException;

/**
 * Reads from a SampleInput and returns an int result. It may throw IOException.
 */
public interface StreamReader
{
    int read(SampleInput p0) throws IOException;
}
