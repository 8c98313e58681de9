/*
 * Callback whose a() reports a "Surface Destroyed" error through the static b of the held object's
 * class, but only when that object's e() returns true. The public constructor accepts an owner but
 * keeps only the held object.
 */
package unnamed;

public final class SurfaceLostListener implements io.bidmachine.rendering.internal.adform.video.player.media.c {

    final io.bidmachine.rendering.internal.adform.video.player.media.a player;

    private SurfaceLostListener(io.bidmachine.rendering.internal.adform.video.player.media.a player) {
        this.player = player;
    }

    public void a() {
        if (this.player.e()) {
            io.bidmachine.rendering.internal.adform.video.player.media.a.b(this.player,
                    new io.bidmachine.rendering.model.Error("Surface Destroyed"));
        }
    }

    public SurfaceLostListener(io.bidmachine.rendering.internal.adform.video.player.media.a player, VideoPlayerOwner owner) {
        this(player);
    }
}
