/*
 * The single entry point for attaching a Subscriber2 to a source of items.
 */
package unnamed;

public interface Subscribable
{
    void subscribe(Subscriber2 p0);
}
