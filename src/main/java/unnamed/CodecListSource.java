package unnamed;

import android.media.MediaCodecInfo;

/**
 * A list of the device's codecs and their feature checks (ExoPlayer's MediaCodecUtil keeps its own
 * MediaCodecListCompat package-private); MediaCodecInfoProvider implements it.
 */
public interface CodecListSource {

    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean secureDecodersExplicit();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
