/*
 * Codec list source backed by the platform MediaCodecList. The constructor picks which list to
 * use, and the codec array is built on first access by count or index, then reused. Feature
 * queries go straight to the codec capabilities.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import androidx.annotation.Nullable;

public final class MediaCodecInfoProvider implements CodecListSource {

    /**
     * Either MediaCodecList.ALL_CODECS or REGULAR_CODECS, fixed at construction. For example,
     * (false, false) gives REGULAR_CODECS and (true, false) gives ALL_CODECS.
     */
    private final int codecKind;

    @Nullable
    private MediaCodecInfo[] mediaCodecInfos;

    /**
     * Creates an instance that wraps the {@link MediaCodecList}, listing all codecs when secure
     * or tunneling decoders are required and only regular codecs otherwise.
     */
    public MediaCodecInfoProvider(boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) {
        codecKind =
                requiresSecureDecoder || requiresTunnelingDecoder
                        ? MediaCodecList.ALL_CODECS
                        : MediaCodecList.REGULAR_CODECS;
    }

    @Override
    public int getCodecCount() {
        ensureMediaCodecInfosInitialized();
        return mediaCodecInfos.length;
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        ensureMediaCodecInfosInitialized();
        // The index must be between 0 and getCodecCount() - 1, or the array access throws.
        return mediaCodecInfos[index];
    }

    @Override
    public boolean secureDecodersExplicit() {
        // Returns true for every instance, whatever the constructor flags were.
        return true;
    }

    @Override
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Only the capabilities object is consulted; mimeType plays no part in the answer.
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public boolean isFeatureRequired(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }

    private void ensureMediaCodecInfosInitialized() {
        // The array is built once and cached, so later calls see the codec list as it was at first
        // access.
        if (mediaCodecInfos == null) {
            mediaCodecInfos = new MediaCodecList(codecKind).getCodecInfos();
        }
    }
}
