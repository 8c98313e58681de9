/*
 * Returns the given media source factory unchanged; the CMCD configuration factory is not applied.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.upstream.CmcdConfiguration;

public abstract class MediaSourceFactories {

    public static MediaSource.Factory withCmcdConfiguration(MediaSource.Factory factory, CmcdConfiguration.Factory cmcdConfigurationFactory) {
        return factory;
    }

}
