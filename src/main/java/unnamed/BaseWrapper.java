package unnamed;

/**
 * Base of wrappers around a WrapperHost (IndexedWrapper).
 */
public abstract class BaseWrapper {
  public final WrapperHost host;

  public BaseWrapper(WrapperHost host) {
    this.host = host;
  }
}
