@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

/**
 * Lazy initializers of [PluginGeneratedSerialDescriptor]: index 0 computes the hash code,
 * 1 the child serializers and any other index the type parameter descriptors.
 */
internal class SerializerProvider(
    val owner: PluginGeneratedSerialDescriptor,
    val index: Int,
) : () -> Any? {
    /**
     * Index 0 hashes the type parameter descriptors; any index other than 0 or 1 goes to the else
     * branch.
     */
    override fun invoke(): Any? = when (index) {
        0 -> owner.hashCodeImpl(owner.typeParameterDescriptors.value as Array<SerialDescriptor>)
        // Falls back to the shared empty array when there is no generated serializer, so this
        // never yields null.
        1 -> owner.generatedSerializer?.childSerializers() ?: EMPTY_SERIALIZERS
        else -> owner.generatedSerializer?.typeParametersSerializers()?.map { it.descriptor }.toDescriptorArray()
    }
}
