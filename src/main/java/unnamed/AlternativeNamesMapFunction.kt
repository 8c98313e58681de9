/*
 * Wraps a reference to PropertyReadWriteResult.buildAlternativeNamesMap, bound to a receiver, as a
 * no-argument function, so the map is built only when invoke runs.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Classe FunctionReferenceImpl que representa a referência a buildAlternativeNamesMap de um SerialDescriptor.
 */
class AlternativeNamesMapFunction(
    receiver: Any?,
    val mode: Int
) : FunctionReferenceImpl(
    0,
    receiver,
    PropertyReadWriteResult::class.java,
    "buildAlternativeNamesMap",
    "buildAlternativeNamesMap(Lkotlinx/serialization/descriptors/SerialDescriptor;)Ljava/util/Map;",
    1
), Function0<Map<*, *>> {

    /**
     * The bound receiver must be a SerialDescriptor, or this cast throws ClassCastException.
     */
    override fun invoke(): Map<*, *> = PropertyReadWriteResult.buildAlternativeNamesMap(receiver as SerialDescriptor)
}
