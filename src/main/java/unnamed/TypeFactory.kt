package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class TypeFactory(val mode: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun createSerializer(clazz: KClass<*>, types: List<*>): ValueSerializer? {
        when (mode) {
            0 -> {
                // Throws if the type arguments cannot be resolved; a missing serializer returns
                // null instead.
                val typeArgs = ModuleRegistrar.resolveTypeArgs(TypeParameter.instance, types, true)!!
                return ModuleRegistrar.buildSerializer(clazz, types, typeArgs)
            }
            else -> {
                val typeArgs = ModuleRegistrar.resolveTypeArgs(TypeParameter.instance, types, true)!!
                val serializer = ModuleRegistrar.buildSerializer(clazz, types, typeArgs)
                // A found serializer is wrapped to accept null, and a missing one stays null.
                return if (serializer != null) SerializerExtensions.makeNullable(serializer) else null
            }
        }
    }

    /**
     * Expects a KClass and a List; other argument types fail the cast.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return createSerializer(first as KClass<*>, second as List<*>)
    }

    companion object {
        @JvmField
        val plainFactory = TypeFactory(0)

        // Same lookup as plainFactory, wrapped to accept null values
        @JvmField
        val nullableFactory = TypeFactory(1)
    }
}
