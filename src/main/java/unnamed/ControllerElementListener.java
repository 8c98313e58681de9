/*
 * Element listener that forwards element lifecycle events to a controller. After an element is set
 * up, it asks e.a whether setup succeeded and turns a false answer into an element error. Once e.b
 * reports an empty collection, it calls controller.i(). Errors and failures both reach
 * controller.a after the superclass has handled them.
 */
package unnamed;

public final class ControllerElementListener extends AdsElementListener {

    final io.bidmachine.rendering.internal.controller.e controller;

    private ControllerElementListener(io.bidmachine.rendering.internal.controller.e controller) {
        super(controller, null);
        this.controller = controller;

    }

    /**
     * Only the controller is kept; the token is accepted but not stored.
     */
    public ControllerElementListener(io.bidmachine.rendering.internal.controller.e controller, ElementListenerToken token) {
        this(controller);
    }

    @Override public void onElementSetup(io.bidmachine.rendering.internal.adform.a adElement) {
        super.onElementSetup(adElement);
        // A failed setup goes through onElementError, so both the superclass and the controller
        // see it. The emptiness check below is then skipped.
        if (!io.bidmachine.rendering.internal.controller.e.a(controller, adElement)) {
            onElementError(adElement, new io.bidmachine.rendering.model.Error("Failed to setup ad element (" + adElement + ")"));
            return;
        }

        // controller.i() runs only when e.b returns an empty collection; otherwise handling of
        // this setup ends here.
        if (!io.bidmachine.rendering.internal.controller.e.b(controller).isEmpty()) return;

        controller.i();


    }

    @Override public void onElementError(io.bidmachine.rendering.internal.adform.a adElement, io.bidmachine.rendering.model.Error error) {
        super.onElementError(adElement, error);
        controller.a(error);
    }

    @Override public void onElementFailed(io.bidmachine.rendering.internal.adform.a adElement, io.bidmachine.rendering.model.Error error) {
        super.onElementFailed(adElement, error);
        controller.a(error);
    }

}
