/*
 * Each invocation returns whatever ClassNameCache.getClassName gives for the passed Kotlin class.
 */
package unnamed

import kotlin.reflect.KClass

object ClassMapperLambda : (KClass<*>) -> Any {

    override fun invoke(kClass: KClass<*>): Any {
        return ClassNameCache.getClassName(kClass)
    }
}
