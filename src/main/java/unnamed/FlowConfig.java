package unnamed;

public abstract class FlowConfig {
  /**
   * Always 0; assigned once when the class initializes, and final afterwards.
   */
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
    // The property is read, but its value is not kept.
    CoroutineDelay.readIntProperty("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
  }
}
