/*
 * Static pass-throughs to platform MediaRoute2Info, RouteDiscoveryPreference and
 * MediaParser.InputReader calls. Each non-empty method just forwards its arguments and returns the
 * platform result, and two methods have empty bodies.
 */
package unnamed;

import android.media.MediaParser;
import android.media.MediaRoute2Info;
import android.media.RouteDiscoveryPreference;

import java.util.ArrayList;

public abstract class MediaRouteCompat {

    public static void addRemoteAudioPlayback(MediaRoute2Info.Builder builder) {
        builder.addFeature(MediaRoute2Info.FEATURE_REMOTE_AUDIO_PLAYBACK);
    }

    public static void addRemoteGroupPlayback(MediaRoute2Info.Builder builder) {
        // Group playback is added by its string name rather than by a constant.
        builder.addFeature("android.media.route.feature.REMOTE_GROUP_PLAYBACK");
    }

    public static void addRemoteVideoPlayback(MediaRoute2Info.Builder builder) {
        builder.addFeature(MediaRoute2Info.FEATURE_REMOTE_VIDEO_PLAYBACK);
    }

    public static MediaRoute2Info.Builder newRouteInfoBuilder(String id, String name) {
        return new MediaRoute2Info.Builder(id, name);
    }

    public static RouteDiscoveryPreference.Builder newDiscoveryPreference(ArrayList routeTypes) {
        // Fixes the active-scan flag to false, while newDiscoveryPreferenceWithFlag lets the
        // caller choose it.
        return new RouteDiscoveryPreference.Builder(routeTypes, false);
    }

    public static RouteDiscoveryPreference.Builder newDiscoveryPreferenceWithFlag(ArrayList routeTypes, boolean activeScan) {
        return new RouteDiscoveryPreference.Builder(routeTypes, activeScan);
    }

    public static void noOp() {
    }

    public static void noOpAlternate() {
    }

    public static int readInput(MediaParser.InputReader inputReader, byte[] buffer, int readOffset, int readLength) throws java.io.IOException {
        // Returns the number of bytes read into buffer starting at readOffset, or -1 once the
        // input has ended.
        return inputReader.read(buffer, readOffset, readLength);
    }

    public static long getLength(MediaParser.InputReader inputReader) {
        // Returns the total input length, or -1 when it is not known.
        return inputReader.getLength();
    }

    public static MediaParser.InputReader toInputReader(Object inputReader) {
        // Throws ClassCastException if the object is not a MediaParser.InputReader.
        return (MediaParser.InputReader) inputReader;
    }

}
