/*
 * Static metadata entry hooks that do nothing. Both getters return null for every entry, and
 * populateMetadata leaves the builder unchanged.
 */
package unnamed;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.Metadata;

public abstract class MetadataEntryUtils {

    public static Format toFormat(Metadata.Entry entry) {
        return null;
    }

    public static void populateMetadata(Metadata.Entry entry, MediaMetadata.Builder builder) {

    }

    public static byte[] getEntryData(Metadata.Entry entry) {
        return null;
    }

}
