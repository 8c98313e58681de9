package unnamed

/** Suspend predicate that is true when the given count is above zero. */
val positiveIntCheck: suspend (Int) -> Boolean = { value -> value > 0 }
