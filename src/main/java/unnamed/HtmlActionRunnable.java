/*
 * Action that, when run, calls one of three entry points on a renderer, selected by kind. Failure
 * handling and the run wrapper come from the implemented interface's default methods.
 */
package unnamed;

public final class HtmlActionRunnable implements io.bidmachine.rendering.internal.j
{
    // Selects which renderer action runs: 0 and 1 use the static entry points, anything else the instance one
    public final int kind;
    public final io.bidmachine.rendering.internal.adform.html.a renderer;

    public HtmlActionRunnable(final io.bidmachine.rendering.internal.adform.html.a renderer, final int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public final void onRun() {
        // Example: kind 5 takes the default branch and calls the renderer's instance w instead of
        // a static entry point.
        switch (this.kind) {
            case 0: {
                io.bidmachine.rendering.internal.adform.html.a.w(this.renderer);
                break;
            }
            case 1: {
                io.bidmachine.rendering.internal.adform.html.a.g(this.renderer);
                break;
            }
            default: {
                this.renderer.w();
                break;
            }
        }
    }

    @Override
    public final void onThrows(final Throwable t) {
        final int kind = this.kind;
        // Both onThrows and run defer entirely to the interface defaults, so the kind read here
        // has no effect on them.
        io.bidmachine.rendering.internal.j.super.onThrows(t);
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        io.bidmachine.rendering.internal.j.super.run();
    }
}
