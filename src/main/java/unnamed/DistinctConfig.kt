package unnamed

/**
 * What distinctUntilChanged compares by (DistinctUntilChangedCollector, mode 0): the key of each
 * value and the test of whether two keys are the same.
 */
class DistinctConfig(
    @JvmField val keySelector: (Any?) -> Any?,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean,
)
