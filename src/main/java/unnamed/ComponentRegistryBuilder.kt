package unnamed

/**
 * The registry a SerializationUtils subclass registers its components with; known only from that
 * signature, so it declares no members.
 */
interface ComponentRegistryBuilder
