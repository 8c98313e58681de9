package unnamed

/**
 * The shared callback SerializationUtils keeps; kind selects its role (SerializationUtils builds it
 * with 25).
 */
class SharedCallback(val kind: Int)
