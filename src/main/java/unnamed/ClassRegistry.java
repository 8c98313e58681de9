/*
 * Builds a shared ByteSink once, at class load, that maps seven classes to their encoder
 * singletons and is handed DefinitionRegistry.FALLBACK.
 */
package unnamed;

import java.util.HashMap;

public abstract class ClassRegistry {
    public static final ByteSink REGISTRY;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        FallbackEncoder fallback = DefinitionRegistry.FALLBACK;
        hashMap.put(ClassRegistry.class, ClassRegistryEncoder.INSTANCE);
        // The second map starts empty, and each remove only keeps a class out of it, so it is
        // still empty when passed to ByteSink.
        hashMap2.remove(ClassRegistry.class);
        hashMap.put(LogDroppedEvents.class, LogDroppedEventsEncoder.INSTANCE);
        hashMap2.remove(LogDroppedEvents.class);
        hashMap.put(MetricsTimeWindow.class, MetricsTimeWindowEncoder.INSTANCE);
        hashMap2.remove(MetricsTimeWindow.class);
        hashMap.put(LogSourceStats.class, LogSourceStatsEncoder.INSTANCE);
        hashMap2.remove(LogSourceStats.class);
        hashMap.put(DroppedEventCount.class, DroppedEventCountEncoder.INSTANCE);
        hashMap2.remove(DroppedEventCount.class);
        hashMap.put(GlobalStats.class, GlobalStatsEncoder.INSTANCE);
        hashMap2.remove(GlobalStats.class);
        hashMap.put(CacheSizeStats.class, CacheSizeStatsEncoder.INSTANCE);
        hashMap2.remove(CacheSizeStats.class);
        // Both maps are copied into new HashMaps before being passed on.
        REGISTRY = new ByteSink(new HashMap(hashMap), new HashMap(hashMap2), 13, fallback);
    }
}
