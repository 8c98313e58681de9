package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ExecutorHolder {

  /**
   * A single shared module, built from its declaration when this class initializes.
   */
  public static final Module executor =
      ModuleDSLKt.module(false, AppPreferencesDefinition.Companion.getInstance());
}
