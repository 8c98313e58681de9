/*
 * Chooses, once during class initialization, the Delay stored in MAIN_DISPATCHER. The main
 * dispatcher is used only when the kotlinx.coroutines.main.delay system property parses as true
 * and that dispatcher implements Delay. Otherwise DefaultDelayExecutor.INSTANCE is used.
 */
package unnamed;

public abstract class MainDispatcherLoader {
    public static final Delay MAIN_DISPATCHER;

    private static Delay createMainDispatcher() {
        // the following reads are kept for their class initialization side effects
        int propsValue = SystemProps.value;
        String mainDelay = null;
        // A SecurityManager may forbid reading system properties; the exception is swallowed and
        // the default executor results.
        try {
            mainDelay = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {}
        Delay mainDispatcher;
        // Boolean.parseBoolean ignores case, so "TRUE" enables it; "1", "yes" or a missing
        // property do not.
        if (mainDelay != null && Boolean.parseBoolean(mainDelay)) {
            BaseDispatcher baseDispatcher = DispatcherHolder.dispatcher;
            MainDispatcher main = MainDispatcherHolder.dispatcher;
            MainDispatcherImpl linked = ((MainDispatcherImpl) main).linked;
            mainDispatcher = !(main instanceof Delay) ? DefaultDelayExecutor.INSTANCE : (Delay) main;
        } else {
            mainDispatcher = DefaultDelayExecutor.INSTANCE;
        }
        return mainDispatcher;
    }

    static  {
        MAIN_DISPATCHER = MainDispatcherLoader.createMainDispatcher();
    }
}
