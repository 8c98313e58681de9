package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads one value through an ImageHeaderParser (Glide's orientation reader) and returns it as an int. It may throw IOException.
 */
public interface StreamReader
{
    int read(ImageHeaderParser p0) throws IOException;
}
