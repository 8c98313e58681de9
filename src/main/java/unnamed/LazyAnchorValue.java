/*
 * Defers converting a layout anchor until get is called, choosing between two conversions by kind.
 */
package unnamed;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.utils.lazy.LazyValue;

public final class LazyAnchorValue implements LazyValue {

    public final Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor;
    public final int kind;

    public LazyAnchorValue(Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor, int kind) {
        this.kind = kind;
        this.anchor = anchor;
    }

    @Override
    public final Object get() {
        // No result is cached, so each get converts again; kind 0 uses convert and every other
        // value uses convertTarget.
        switch (kind) {
            case 0:
                return AnchorConverter.convert(anchor);
            default:
                return AnchorConverter.convertTarget(anchor);
        }
    }
}
