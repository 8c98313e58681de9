package unnamed;

/**
 * Combines Flow4 and Subscriber into one type and adds no members.
 */
public interface AggregateListener extends Flow4, Subscriber
{
}
