/*
 * Builds a kotlinx.serialization serializer for a class from its type arguments, and can also be
 * called as a two-argument function. Mode 0 returns the parametrized serializer or null, and any
 * other mode returns that serializer made nullable. The companion holds one shared instance per
 * mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

class TypeFactory(val mode: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun createSerializer(clazz: KClass<*>, types: List<KType>): ValueSerializer<*>? {
        when (mode) {
            0 -> {
                // Resolves a serializer for each type argument from an empty module; the !! throws
                // if no list comes back.
                val typeArgs = EmptySerializersModule().serializersForParameters(types, true)!!
                // The lambda reads types[0], so when it is called the type list must not be empty.
                return (clazz as KClass<Any>).parametrizedSerializerOrNull(typeArgs) { types[0].classifier }
            }
            else -> {
                val typeArgs = EmptySerializersModule().serializersForParameters(types, true)!!
                val serializer = (clazz as KClass<Any>).parametrizedSerializerOrNull(typeArgs) { types[0].classifier }
                // A missing serializer stays null rather than being wrapped.
                return if (serializer != null) (serializer as KSerializer<Any>).nullable else null
            }
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // The arguments must be a KClass and a List of KType; anything else fails the casts.
        return createSerializer(first as KClass<*>, second as List<KType>)
    }

    companion object {
        @JvmField
        val plainFactory = TypeFactory(0)

        // Same lookup as plainFactory, wrapped to accept null values
        @JvmField
        val nullableFactory = TypeFactory(1)
    }
}
