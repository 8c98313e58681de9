/*
 * Builds one Koin module from ModuleDefinition.DOMAIN once, when the class is first loaded.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class LazyHolder {
    public static final Module domainModule = ModuleDSLKt.module(false, ModuleDefinition.DOMAIN);
}
