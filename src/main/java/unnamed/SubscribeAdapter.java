package unnamed;

/**
 * Subscribes each downstream subscriber to a {@link ResultWrapper} source.
 */
public final class SubscribeAdapter extends FlowSource {

  public final ResultWrapper source;

  public SubscribeAdapter(ResultWrapper source) {
    this.source = source;
  }

  @Override
  public final void subscribeDownstream(FlowSubscriber subscriber) {
    // A new bridge is created for each subscriber, and none is shared between subscriptions.
    SubscriberBridge s = new SubscriberBridge(subscriber);
    source.subscribe(s);
  }
}
