// Stand-in for BidMachine rendering mappings that SwitchAdapter names RenderingValues (real name unknown, not served); plain, they map nothing.
package unnamed;

import io.bidmachine.protobuf.rendering.Rendering;

public final class RenderingValues {
    private RenderingValues() {
    }

    public static Object ofEventName(Rendering.Phase.Event.EventName name) {
        return null;
    }

    public static Object ofViewComponentType(Rendering.Phase.ViewComponent.ViewComponentType type) {
        return null;
    }

    public static Object ofTaskName(Rendering.Phase.Event.Task.TaskName name) {
        return null;
    }
}
