package unnamed

// Helpers the descriptor classes share: element-name sets, descriptor arrays and the hash code
// over serial name, type parameters, element names and element descriptors.

val EMPTY_SERIALIZERS: Array<KSerializer<*>> = arrayOf()

val EMPTY_DESCRIPTORS: Array<SerialDescriptor> = arrayOf()

/** The element names of [descriptor], taken from its own set when it keeps one. */
fun elementNameSet(descriptor: SerialDescriptor): Set<String> {
    if (descriptor is SerialDescriptorExtra) return descriptor.elementNames
    val result = HashSet<String>(descriptor.elementsCount)
    for (i in 0 until descriptor.elementsCount) {
        result += descriptor.getElementName(i)
    }
    return result
}

/** A null or empty list gives the shared empty array. */
fun List<SerialDescriptor>?.toDescriptorArray(): Array<SerialDescriptor> =
    takeUnless { it.isNullOrEmpty() }?.toTypedArray() ?: EMPTY_DESCRIPTORS

fun SerialDescriptor.hashCodeImpl(typeParams: Array<SerialDescriptor>): Int {
    var result = serialName.hashCode()
    result = 31 * result + typeParams.contentHashCode()
    var namesHash = 1
    var kindHash = 1
    for (i in 0 until elementsCount) {
        val element = getElementDescriptor(i)
        namesHash = 31 * namesHash + element.serialName.hashCode()
        kindHash = 31 * kindHash + element.kind.hashCode()
    }
    result = 31 * result + namesHash
    result = 31 * result + kindHash
    return result
}
