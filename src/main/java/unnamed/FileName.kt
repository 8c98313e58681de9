package unnamed

/**
 * The file-system argument of SerializationUtils' component registration; known only from that
 * signature, so it declares no members.
 */
interface FileName
