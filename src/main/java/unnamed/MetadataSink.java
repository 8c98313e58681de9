/*
 * Forwards each metadata event it receives to DownloadHelper.c and stores nothing.
 */
package unnamed;

import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.exoplayer.metadata.MetadataOutput;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;

public final class MetadataSink implements MetadataOutput {
    @Override
    public final void onMetadata(Metadata metadata) {
        DownloadHelper.c(metadata);
    }
}
