@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Lazy initializer of an enum descriptor's element descriptors: one object descriptor per entry,
 * named "<enum name>.<entry name>".
 */
class ElementDescriptorsInitializer(
    val elementsCount: Int,
    val name: String,
    val owner: PluginSerialDescriptor
) : () -> Any? {
    override fun invoke(): Any? =
        Array(elementsCount) { i -> buildSerialDescriptor(name + "." + owner.getElementName(i), StructureKind.OBJECT) }
}
