package unnamed;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Combines Publisher and Subscriber into one type and adds no members.
 */
public interface AggregateListener extends Publisher, Subscriber
{
}
