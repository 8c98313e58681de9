/*
 * Base for workers: subclasses supply release, state, event handling and request building, while
 * prepare does nothing by default.
 */
package unnamed;

public abstract class AbstractWorker extends Item {

    @Override public void prepare() {
    }

    public abstract void release();

    public abstract Object getState();

    public abstract void handleEvent(Event event);

    public abstract Sentinel buildRequest(RequestSpec requestBuilder);

}
