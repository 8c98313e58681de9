// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.ui;

/** The stand-in shows no controls. */
public class LegacyPlayerControlView {
    /** Posted update under its R8 name. */
    public static void a(LegacyPlayerControlView view) {
    }

    public void hide() {
    }
}
