/*
 * Holds a Koin Module that is built once, in the static initializer, from AppModuleInit.INSTANCE.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SchedulerHolder
{
    public static final Module scheduler;

    static
    {
        scheduler = ModuleDSLKt.module(false, AppModuleInit.INSTANCE);
    }
}
