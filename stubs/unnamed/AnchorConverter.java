// Stand-in for the BidMachine rendering converter that LazyAnchorValue calls under the invented name AnchorConverter; plain.
package unnamed;

import io.bidmachine.protobuf.rendering.Rendering;

public final class AnchorConverter {
    private AnchorConverter() {
    }

    /** The stand-in has no rendering model to convert to. */
    public static Object convert(Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor) {
        return null;
    }

    public static Object convertTarget(Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor) {
        return null;
    }
}
