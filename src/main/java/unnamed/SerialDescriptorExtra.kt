package unnamed

/**
 * A descriptor that keeps the set of its element names, so elementNameSet need not rebuild it.
 */
interface SerialDescriptorExtra {
    val elementNames: Set<String>
}
