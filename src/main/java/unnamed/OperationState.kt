package unnamed

/**
 * Base of the failed states a ValueHolder (channel result) can hold, such as ClosedState.
 */
open class OperationState
