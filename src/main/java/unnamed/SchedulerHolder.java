package unnamed;

public abstract class SchedulerHolder
{
    public static final Aggregator scheduler;

    static
    {
        // Built once when the class first loads; every reader shares this one instance.
        scheduler = Exceptions.createAggregator(AppModuleInit.INSTANCE);
    }
}
