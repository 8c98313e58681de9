// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.text.CueGroup;

import java.util.List;

/** R8-named player listener helper; the stand-in tells nobody. */
public final class a {
    private a() {
    }

    public static void a(int mode, boolean enabled, Player.Listener listener) {
    }

    public static void c(CueGroup cueGroup, Player.Listener listener) {
    }

    public static void d(DeviceInfo deviceInfo, Player.Listener listener) {
    }

    public static void e(VideoSize videoSize, Player.Listener listener) {
    }

    public static void f(Metadata metadata, Player.Listener listener) {
    }

    public static void g(List<?> cues, Player.Listener listener) {
    }

    public static void h(a owner, Player.Listener listener) {
    }
}
