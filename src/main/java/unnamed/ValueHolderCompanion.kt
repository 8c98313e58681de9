package unnamed

/**
 * Companion instance of ValueHolder (ValueHolder.empty); it carries no state.
 */
class ValueHolderCompanion
