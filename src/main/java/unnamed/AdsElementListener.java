/*
 * Logs each ad form lifecycle callback for one ads element and, for two of the callbacks, drops
 * the form from state held by that element. Every callback passes e.a(adsElement), a format string
 * naming the event, and the ad form to k.a or k.b. Events that carry an error also pass that
 * error. The events are shown, failed to show, loaded, expired and failed to load. Only the loaded
 * and failed-to-load callbacks also call remove(adForm) on what e.b returns for the element, so a
 * form that was shown or expired is not removed here.
 */
package unnamed;

public abstract class AdsElementListener implements io.bidmachine.rendering.internal.adform.c {

    final io.bidmachine.rendering.internal.controller.e adsElement;

    private AdsElementListener(io.bidmachine.rendering.internal.controller.e adsElement) {
        this.adsElement = adsElement;
    }

    /**
     * The marker is never read; it only selects this public constructor, which hands the element
     * to the private one.
     */
    public AdsElementListener(io.bidmachine.rendering.internal.controller.e adsElement, ListenerAccessMarker marker) {
        this(adsElement);
    }

    @Override
    public void a(io.bidmachine.rendering.internal.adform.a adForm) {
        io.bidmachine.rendering.internal.k.b(
                io.bidmachine.rendering.internal.controller.e.a(adsElement),
                "AdsElement (%s) - onAdFormShown",
                adForm
        );
    }

    @Override
    public void a(io.bidmachine.rendering.internal.adform.a adForm, io.bidmachine.rendering.model.Error error) {
        // The error is the second format argument, so it fills the trailing %s after the ad form.
        io.bidmachine.rendering.internal.k.a(
                io.bidmachine.rendering.internal.controller.e.a(adsElement),
                "AdsElement (%s) - onAdFormFailToShow - %s",
                adForm,
                error
        );
    }

    @Override
    public void b(io.bidmachine.rendering.internal.adform.a adForm) {
        io.bidmachine.rendering.internal.k.b(
                io.bidmachine.rendering.internal.controller.e.a(adsElement),
                "AdsElement (%s) - onAdFormLoaded",
                adForm
        );
        // Removal comes after the log call. The fail-to-load callback does the same, so either
        // load outcome removes the form.
        io.bidmachine.rendering.internal.controller.e.b(adsElement).remove(adForm);
    }

    @Override
    public void b(io.bidmachine.rendering.internal.adform.a adForm, io.bidmachine.rendering.model.Error error) {
        io.bidmachine.rendering.internal.k.a(
                io.bidmachine.rendering.internal.controller.e.a(adsElement),
                "AdsElement (%s) - onAdFormExpired - %s",
                adForm,
                error
        );
    }

    @Override
    public void c(io.bidmachine.rendering.internal.adform.a adForm, io.bidmachine.rendering.model.Error error) {
        io.bidmachine.rendering.internal.k.a(
                io.bidmachine.rendering.internal.controller.e.a(adsElement),
                "AdsElement (%s) - onAdFormFailToLoad - %s",
                adForm,
                error
        );
        io.bidmachine.rendering.internal.controller.e.b(adsElement).remove(adForm);
    }
}
