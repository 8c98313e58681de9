package unnamed;

public abstract class ExecutorHolder {

  /**
   * A single shared instance, built from the supplier by LazyUtils when this class initializes.
   */
  public static final Aggregator executor =
      LazyUtils.create(ExecutorSupplier.INSTANCE);
}
